/*
 * Draws the end-of-quiz result screen on a SurfaceView. It starts looping menu music on
 * construction, computes the percentage of correct answers on the first draw, and paints the
 * counts, the percentage and a rating text. Each onDraw also runs bew3, which resets the
 * background every 750 ms, and absprung, which closes the hosting quiz_ende_Activity 11 seconds
 * after the first draw; wieder12 then requests another redraw. rifrage, anz_frage, kommentar and
 * pixel must be set before the first draw.
 */
package raltezo.raltezo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class quiz_ende extends SurfaceView {
	
	
	private SurfaceHolder surfaceHolder;
	float scale;
	float  quote;
	float ueber_x3,ueber_y3;
	float breite1,breite,breite_horz;
	float x3,y3;
	Integer Schrift,anz_frage,rifrage,a,zeit1;
	long time1,time2,time3,time4;
	float faktor,summe_pixel_obj;
	private float rx1,ry1;
	private float facx,facy;
	
	Integer ma,grad,x,x2,y2,i,mx,my,inty,intx,abstand,textx,delta_gr;	
    MediaPlayer mediaplayer;
    MediaPlayer mediaplayer1;
    int explosionId = -1;
    private float xpos1 = -1;
    private float ypos1 = -1;	
    private float sxpos1;
	private float sypos1;	
	String startext_time,kommentar,comment;
	private Bitmap dpi;
	float pixel;
	private float axpos1;
	private float aypos1;
	private float zsxpos1;
	private float suma,satx,saty;
	float speedx,speedy;
	Integer texty1,texty2,texty3,texty4,texty5,ueber_level,ueber_level1,ueber_absturz,ueber_bonus2;
	Integer testx = 1;
	Integer za1= 1;
	Integer mission_an,ende1;
	String ueber_severity,ueber_sprache;
	float ueber_faktor;
	private float ra;
	int ea;
	Integer textgr;
	SoundPool soundpool;
	SoundPool soundpool1;
	
	

		public quiz_ende(Context c) {
			super(c);
			mission_an=1;
			ende1=1;
			explosionId = -1;// Variable for Sound
			ea=3;
   		    surfaceHolder = getHolder();

		 // The surface is drawn once when it is created; surfaceDestroyed stops and releases the
		 // music player, which cannot be used afterwards.
		 surfaceHolder.addCallback(new SurfaceHolder.Callback() {             
			 
            public void surfaceCreated(SurfaceHolder holder) {                   
              Canvas thecanvas=surfaceHolder.lockCanvas (null);    // Zeichnet neu
              onDraw(thecanvas);
              surfaceHolder.unlockCanvasAndPost(thecanvas);
            }           
            public void surfaceChanged(SurfaceHolder holder,int format,int width,int height) {           
              // do nothing               
            }         
            public void surfaceDestroyed(SurfaceHolder holder) {
            mediaplayer.stop();
            mediaplayer.release();
            Canvas thecanvas=surfaceHolder.lockCanvas ();
            if (thecanvas != null) surfaceHolder.unlockCanvasAndPost(thecanvas);
            }
          });
		 
   	    setBackgroundResource(R.drawable.rasen_v1);

   	    dpi = BitmapFactory.decodeResource(getResources(), R.drawable.dpi_test); // Bitmap öffnen für den Draw Befehl
   	    
   	    
   		  // A failure to open or prepare the asset is rethrown as an unchecked exception, so
   		  // construction fails instead of running silently.
   		  mediaplayer = new MediaPlayer();
		  try {
		   AssetFileDescriptor afd1 = getResources().getAssets().openFd("musik_menu.de.mp3");
           mediaplayer.setDataSource(afd1.getFileDescriptor(), afd1.getStartOffset(), afd1.getLength());
           afd1.close();
           mediaplayer.prepare();
		   mediaplayer.start(); 
		   mediaplayer.setLooping(true);
		   
		  }  catch (IOException e) {
		       e.printStackTrace();
		       throw new RuntimeException ("tesrt");
		  }	
		  	
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);	
		
		 // xpos1 and ypos1 start at -1, and ypos1 is set to 2 inside this block, so the setup runs
		 // only on the first draw.
		 if (xpos1 <= -1 && ypos1 <= -1)
	        {
		    	 scale = getContext().getResources().getDisplayMetrics().density;
		    	 breite  = getHeight(); //den Andriod prozentual steuern
		    	 // Rechnung für Dichte
		    	 faktor = 160 * scale;
		    	 // Rechnung für die Skalierung
		    	 summe_pixel_obj = (dpi.getWidth()* (240/faktor));
		    	 // The density factors cancel out: x3 equals the view height divided by the bitmap
		    	 // width, for example 1080 / 540 = 2 at any density.
		    	 x3 = ((breite / (summe_pixel_obj * (faktor/240))));
				 time1 = System.currentTimeMillis();
				 // time2 marks the next background change, 750 ms ahead, and time1 marks the end
				 // of the screen, 11 s ahead.
				 time2 = time1 + 750;
				 time1 = time1 + 11000; // 11 sek.
				 a=0;	
				 ypos1= 2;
				 startext_time = "test";
				 // The percentage is rounded to a whole number: 3 of 4 gives 75.0. With rifrage
				 // and anz_frage both 0, the float division yields NaN, Math.round gives 0, and
				 // the lowest rating is chosen.
				 quote = ((float) rifrage/anz_frage);
				 quote = quote * 100;
				 quote =Math.round(quote);
				 // The checks run in order and each later match overwrites comment, so the highest
				 // threshold passed wins: 75 passes > 70 but not > 75, and gets the > 70 text.
				 if (kommentar.equals("nix")){
					 if(quote <= 15) comment = "Schach ist auch ein schöner Sport!";
					 if(quote > 15) comment = "Du und Fussball?";
					 if(quote > 30) comment = "Du und die Nationalmannschaft, zwei Welten!";
					 if(quote > 45) comment = "Naja, immerhin Kreisklasse!";
					 if(quote > 55) comment = "Die WM-Qualifiaktion überstehst Du damit nicht!";
					 if(quote > 65) comment = "Damit kannst Du immerhin an der WM teilnehmen!";
					 if(quote > 70) comment = "Die WM-Vorrunde überstehst Du nicht mit dem Wissen!";
					 if(quote > 75) comment = "Mit dem Wissen kommst Du nur bis ins Achtelfinale!";
					 if(quote > 80) comment = "Dein Know-How reicht fürs Viertelfinale!";
					 if(quote > 85) comment = "Gratulation Halbfinale erreicht!";
					 if(quote > 93) comment = "Mit dem Wissen kannst Du am Finale teilnehemen! Gratulation!";
					 if(quote > 98) comment = "Weltmeisterlich!!! Gratulation!";
				 }
				 else
				 {
					 comment = kommentar;
				 }
	        }
		 
		 canvas.save();
		 // Line baselines sit at 2, 5, 8 and 11 times the text size, with the rating drawn in red.
		 Paint painttext = new Paint();
		 Paint painttext1 = new Paint();
		 painttext.setTextSize(pixel);
		 painttext.setTypeface(Typeface.DEFAULT_BOLD);
		 painttext.setColor(Color.WHITE);
		 
		 painttext1.setTextSize(pixel);
		 painttext1.setTypeface(Typeface.DEFAULT_BOLD);
		 painttext1.setColor(Color.RED);
		 canvas.drawText("Anzahl der richtig beantworteten Fragen im 1. Versuch : "+ rifrage , 8 , 2*pixel, painttext);
		 canvas.drawText("Anzahl der gestellten Fragen : "+anz_frage , 8 , 5*pixel, painttext);
		 canvas.drawText("Deine Quote : "+String.valueOf(quote) + " %", 8 , 8*pixel, painttext);
		 canvas.drawText(comment , 8 , 11*pixel, painttext1);
		 canvas.restore();
		
	    bew3();
	    absprung();	
	    wieder12();
	}
	
	// Hintergrund alle 750 ms neu setzen, bis time1 erreicht ist
	private void bew3()
	{
		
		time3 = System.currentTimeMillis();
		 
		 // Acts only after time2 and before time1. Each run pushes time2 another 750 ms out and
		 // flips a between 0 and 1.
		 if(time2<time3 && time3 < time1){
       	  
		   time2 = System.currentTimeMillis();
       	   time2 = time2 + 750;
       	   if (a==0){
       		setBackgroundResource(R.drawable.rasen_v1);
       	   }
       	   else if (a==1){
       		setBackgroundResource(R.drawable.rasen_v1); 
       	   }
       	   a=a+1;
       	   if (a>1){
       		   a=0;
       	   }
       	  
			 }
    }
	
	/**
	 * Moves satx by 0.08 × speedx seven times (i from 0 to 6), 0.56 × speedx in all, and requests
	 * a redraw on each pass.
	 */
	private void wieder12(){
		i = 0;
		while(i<=6){
		 	 satx = (float) (satx - 0.08 * speedx);	        	 
			 invalidate();

			i=i+1;
		}
	}
	
	private void absprung()
	{
	  
       time4 = System.currentTimeMillis();
       // ende1 makes the finish happen only once; the cast requires the view's context to be a
       // quiz_ende_Activity.
       if (time1<time4 && ende1==1)  //Mission beenden wenn Zeit erreicht ist
         {
    	      synchronized (surfaceHolder) {
    	    	  ende1 =2;
    	    	  ((quiz_ende_Activity) super.getContext()).finish(); //Activity wird geschlossen!!!
    	    	
    	      } //synchronized
         }
	}
	
	
	public void onPause() {
	}
	
	
}
