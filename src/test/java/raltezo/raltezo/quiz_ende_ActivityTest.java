/*
 * Tests the result screen built from a quiz's intent. It checks the four drawn lines (score,
 * count, quote, comment), its looping music and its closing after about eleven seconds. It also
 * checks that the comment follows the quote unless a comment other than "nix" is handed in.
 * TextCanvas captures the lines in drawing order.
 */
package raltezo.raltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class quiz_ende_ActivityTest {

	@Before
	public void decoder() {
		// The screen's MediaPlayer needs a data source with media info to play.
		Sounds.install();
	}

	private static quiz_ende resultView(int right, int asked, String comment) {
		Intent intent = new Intent().putExtra("textgr", 40f).putExtra("rfrage", right).putExtra("anz_fragen", asked)
				.putExtra("breite", 800f).putExtra("horz", 480f).putExtra("commentar", comment);
		quiz_ende_Activity activity = Robolectric.buildActivity(quiz_ende_Activity.class, intent).setup().get();
		return (quiz_ende) ((FrameLayout) activity.findViewById(R.id.framelayout0)).getChildAt(0);
	}

	private static String shown(int right, int asked, String comment) {
		TextCanvas canvas = new TextCanvas();
		resultView(right, asked, comment).draw(canvas);
		// Index 3 is the fourth drawn line, the comment.
		return canvas.texts.get(3);
	}

	@Test
	public void showsScoreQuoteAndCommentThenClosesAfterElevenSeconds() throws Exception {
		quiz_ende view = resultView(3, 4, "nix");
		assertTrue(Sounds.playsLooping(view.mediaplayer));
		TextCanvas canvas = new TextCanvas();
		view.draw(canvas);
		// 3 of 4 gives the quote 75.0 %, which gets the preliminary-round comment.
		assertEquals(Arrays.asList("Anzahl der richtig beantworteten Fragen im 1. Versuch : 3",
				"Anzahl der gestellten Fragen : 4", "Deine Quote : 75.0 %",
				"Die WM-Vorrunde überstehst Du nicht mit dem Wissen!"), canvas.texts);

		quiz_ende_Activity activity = (quiz_ende_Activity) view.getContext();
		// At about 10 s the screen is still open; at about 11.2 s it is finishing.
		Thread.sleep(10000);
		view.draw(canvas);
		assertFalse(activity.isFinishing());
		Thread.sleep(1200);
		view.draw(canvas);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void commentFollowsTheQuoteUnlessOneIsHandedIn() {
		// 0/9 and 3/20 (15 %) get the chess line, 8/9 (about 88.9 %) the semi-final and 9/9 the
		// champion. A handed-in comment is shown unchanged.
		assertEquals("Schach ist auch ein schöner Sport!", shown(0, 9, "nix"));
		assertEquals("Schach ist auch ein schöner Sport!", shown(3, 20, "nix"));
		assertEquals("Gratulation Halbfinale erreicht!", shown(8, 9, "nix"));
		assertEquals("Weltmeisterlich!!! Gratulation!", shown(9, 9, "nix"));
		assertEquals("Aus im Viertelfinale!", shown(5, 6, "Aus im Viertelfinale!"));
	}
}
