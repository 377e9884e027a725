package raltezo.raltezo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/** A small canvas for drawing the SurfaceView screens; it keeps the lines of text drawn on it. */
class TextCanvas extends Canvas {

	final List<String> texts = new ArrayList<>();

	TextCanvas() {
		super(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
	}

	@Override
	public void drawText(String text, float x, float y, Paint paint) {
		texts.add(text);
		super.drawText(text, x, y, paint);
	}
}
