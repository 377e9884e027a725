/*
 * Shows a timed splash screen: looping music from an asset plays while two background images
 * alternate every 750 ms, and 4.5 seconds after the first draw the hosting activity finishes and
 * the quiz menu opens. The first onDraw measures the view and a reference bitmap to derive a text
 * size and starts the clock. Every draw then runs bew3 for the image swap, absprung for the
 * time-out and wieder12 to request further redraws, all sharing the time fields.
 */
package raltezo.raltezo;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class einstieg extends SurfaceView {
	
	/**
	 * xpos1 and ypos1 start at -1 so the setup block in onDraw runs on the first draw; setting
	 * ypos1 to 2 there turns it off for every later draw.
	 */
	private float xpos1 = -1, ypos1 = -1, rx1, ry1, saty, satx, suma, ra, facx, facy, axpos1, aypos1, sxpos1, sypos1, zsxpos1;
	Integer x, x2, y2, intx, inty, mx, my, ma, zeit1, zaehler, Schrift, abstand, textx, texty1, texty2;
	Integer grad, textgr, delta_gr;
	float speedx, speedy, breite, faktor, x3, y3, scale, breite_horz;
	MediaPlayer mediaplayer1;
	SoundPool soundpool;
	SoundPool soundpool1;
	Integer texty3,texty4,texty5;
	/**
	 * ende switches from 1 to 2 when the menu is opened, so absprung launches it only once
	 * although drawing goes on.
	 */
	Integer testx = 1, za1 = 1, mission_an=1, ende=1;
	int explosionId = -1, ea=3;
	long time3, time1, time2, time4;
	private SurfaceHolder surfaceHolder = getHolder();
		
	Integer bildNummer;
	String startext_time;
	String ueber_severity;
	Integer ueber_bonus2;
	float ueber_faktor;
	Integer ueber_level1;
	Integer ueber_level;
	String ueber_sprache;
	Integer ueber_absturz;
	float ueber_x3, ueber_y3;
	private Bitmap dpi;
	MediaPlayer mediaplayer;
	float summe_pixel_obj;
	
	public einstieg(Context c) {
		super(c);   						
		this.surfaceHolder.addCallback(new SurfaceHolder.Callback() {   
			    public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {}   
			    public void surfaceCreated(SurfaceHolder arg0) {   
			       // The first frame is drawn by hand here; that call runs the one-time setup in
			       // onDraw and starts the timers.
			       Canvas thecanvas = einstieg.this.surfaceHolder.lockCanvas(null);   
			       onDraw(thecanvas);   
			       einstieg.this.surfaceHolder.unlockCanvasAndPost(thecanvas);
			    }   
			       
			    public void surfaceDestroyed(SurfaceHolder arg0) {
			    	// Stops and releases the looping music when the surface goes away.
			    	mediaplayer.stop();
			    	mediaplayer.release();
			    	Canvas thecanvas = surfaceHolder.lockCanvas();
			    	if (thecanvas != null) surfaceHolder.unlockCanvasAndPost(thecanvas);
			    }   }); 
		  	
		setBackgroundResource(R.drawable.einstiegsbild_v2_1);
		
		dpi = BitmapFactory.decodeResource(getResources(), R.drawable.dpi_test);
		
		mediaplayer = new MediaPlayer();
		try {
		                //einstiegs lieder
		                AssetFileDescriptor afd1 = getResources().getAssets().openFd("einstieg_musik.de.mp3");
		                mediaplayer.setDataSource(afd1.getFileDescriptor(), afd1.getStartOffset(), afd1.getLength());
		                afd1.close();
		                mediaplayer.prepare();
		                mediaplayer.start();
		                mediaplayer.setLooping(true);
		} catch (IOException e) {
		                e.printStackTrace();
		                throw new RuntimeException("tesrt");
		}
		
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		super.onDraw(canvas);
		
		if(xpos1 <= -1 && ypos1 <= -1)
		{			  				                			  
			  	scale = getContext().getResources().getDisplayMetrics().density;
				breite = getHeight(); //dpi abhängig und in pixel
				breite_horz = getWidth(); //dpi abhängig und in pixel
				faktor = scale * 160;
				summe_pixel_obj = (dpi.getWidth() * (240 / faktor));
				// The density factor cancels out, so x3 is the view height divided by the bitmap
				// width: a height of 1280 and a width of 640 give 2.0.
				x3 = (breite / (summe_pixel_obj * (faktor / 240)));
							
				// Above 1.1 only three quarters of the growth over 18 is kept: x3 of 2.0 gives 36,
				// delta 18, and (int) 31.5 = 31.
				if(x3 > 1.1)
				{
					textgr = (int) (18 * x3);
					delta_gr = textgr - 18;
					textgr = (int) (18 + (0.75 * delta_gr));
				}
				else
				{
					textgr = 18;
				}
							
				//delay
				  time1 = System.currentTimeMillis();
				  time2 = time1 + 750;
				  time1 = time1 + 4500;
				  				  
				  bildNummer = 0;
				  ypos1 = 2;
				  startext_time = "test";
		}
		
		canvas.save();		
		canvas.restore();
		bew3();
		absprung();
		wieder12();		
	}
	
	 private void bew3() {
		 time3 = System.currentTimeMillis();
		 // Swaps only when the next swap time has passed and the deadline has not; the next swap
		 // is then scheduled 750 ms from now.
		 if(time2 < time3 && time3 < time1)
		 {
		 	time2 = System.currentTimeMillis();
		 	time2 = time2 + 750;
		 			 	
		 	if (bildNummer == 0)
		 	{
		 		this.setBackgroundResource(R.drawable.einstiegsbild_v1_1);
		 	} 		 
		 	else if(bildNummer == 1)
		 	{
		 		this.setBackgroundResource(R.drawable.einstiegsbild_v2_1);
		 	}
		 	
		 	bildNummer++;
		 	
		 	if(bildNummer > 1)
		 	{
		 		bildNummer = 0;
		 	}
		 	
		 }
	}
	 
	 private void wieder12() {
			zaehler = 0;
			// Runs seven times, for zaehler 0 to 6; invalidate requests made before the next pass
			// are merged into one redraw.
			while(zaehler <= 6)
			{
				satx = (float) (satx - (0.08 * speedx));
				this.invalidate();
		    	zaehler = zaehler + 1;
				
			}
		 
	}
	
	 private void absprung() {

		 	time4 = System.currentTimeMillis();
			if(time1 < time4 && ende==1)
			{
				synchronized (surfaceHolder) {
				ende = 2;										
				((einstiegActivity) getContext()).finish();
				((einstiegActivity) super.getContext()).finish();
				
				//zum Menü
				Intent menu = new Intent(getContext() , menu_quiz_Activity.class);	
				// breite carries the view height and horz the width; the menu derives its text and
				// button sizes from these two.
				menu.putExtra("textgr", textgr);
				menu.putExtra("breite", breite);
				menu.putExtra("horz", breite_horz);
				
				super.getContext().startActivity(menu);
				}
						
			}
			
		}

	public void onPause()
	{
	}
		
}
