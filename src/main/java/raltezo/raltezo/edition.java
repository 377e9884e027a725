/*
 * Full-screen view that flashes its background between a grey and a red image about once a second
 * and closes its hosting editionActivity roughly fifteen seconds after the first draw. Drawing
 * begins when the surface is created, and each onDraw pass runs the flash step bew3, the exit
 * check absprung and wieder12, which requests redraws.
 */
package raltezo.raltezo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class edition extends SurfaceView {

	private Bitmap mission1,mission2,explosion;
	private Bitmap rakete1,sat1,station1,asteriod1,sat2,station;
	private SurfaceHolder surfaceHolder;
	private float suma,aypos1, axpos1;
	private float sxpos1, sypos1,satx, saty;
	private float zsxpos1,rx1; 
	private float ry1,ra;
	private float facx,facy;
	/**
	 * Both start at -1 so onDraw can recognise its first pass; ypos1 is then set to 2, so the
	 * setup never runs again.
	 */
	private float xpos1=-1;
	private float ypos1=-1;
	
	float  speedx,speedy,x3,y3;
	Integer testx = 1;
	Integer za1=1;
	Integer mission_an=1;
	Integer  x,x2,intx,y2,i,inty,mx,my,zeit1,ma,grad;
	Integer textx,texty1,texty2,texty3,texty4,texty5,Schrift,abstand;
	Integer ende=1;
	MediaPlayer    mediaplayer1;
	 
	Integer a;
	int explosionId = -1,ea=3;
	SoundPool soundpool;
	SoundPool soundpool1;
	
	float ueber_x3,ueber_y3;
		 
	String startext_time;
	Integer ueber_level,ueber_level1,ueber_bonus2;
	Integer ueber_absturz;
	String ueber_severity,ueber_sprache;
	float ueber_faktor;
		 
	long time1;
		long time2;
		long time3;
		long time4;
		
		
	public edition(Context c) {
		super(c);
		
		surfaceHolder=getHolder();
		surfaceHolder.addCallback(new SurfaceHolder.Callback(){

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format,int width, int height) {
				
			}

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				
				// One draw is done by hand when the surface appears; the timers advance only when
				// later draw passes run.
				Canvas thecanvas=surfaceHolder.lockCanvas(null);
				
				onDraw(thecanvas);
				surfaceHolder.unlockCanvasAndPost(thecanvas);
				
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				
				Canvas thecanvas=surfaceHolder.lockCanvas();
				if (thecanvas != null) surfaceHolder.unlockCanvasAndPost(thecanvas);
				
			}

				
		});
		// define Background image
		setBackgroundResource(R.drawable.ulimosoft_grau);
		
		
		this.getResources();
			
	
		
	}////////////////////////////////////////GAMELOOP/////////////////////////////////////////////////////////
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		
		super.onDraw(canvas);
		
		
	
			if(xpos1 <=-1 && ypos1 <=-1)  {		
				
			
				// On the first pass time1 becomes the exit deadline 15 s ahead and time2 the first
				// toggle 1 s ahead. Because a is 0, the first toggle sets grey again, so red first
				// appears on the second toggle.
				time1 = System.currentTimeMillis(); 
				time2=time1+1000;
				time1=time1+ 15000;	
				a = 0;		
				ypos1=2;
				startext_time="test";
			}

		
			
		canvas.save();
		
		
		
		canvas.restore();
			bew3(); 
			
		absprung();	
		wieder12();
		

		}
	
		 
	
private void bew3() {		
		time3 = System.currentTimeMillis();		
		
		

		
		// Toggles only between the next toggle time and the deadline, then moves the next toggle
		// one second ahead; the clock is read only during draws.
		if (time2 < time3 && time3 < time1) {
			
			time2 = System.currentTimeMillis();
			time2 = time2 + 1000;
			
			
			if(a == 1){setBackgroundResource(R.drawable.ulimosoft_red);
			
			a = 0;
			}else if(a == 0){
			setBackgroundResource(R.drawable.ulimosoft_grau);
			
			a = 1;}
		}
		
	
	}

private void wieder12() {		

	
	
	i = 0;
	// Runs seven times, with i from 0 to 6, each time requesting a redraw.
	while (i <= 6) {	
	
	    satx = (float) (satx - 0.08 * speedx);
		
		invalidate();
		
		
		i = i + 1;
	}
	
	
	
}	
	
	
  private void absprung()	
   {
			time4 = System.currentTimeMillis();	
		
		
		
		// ende makes the activity finish only once after the deadline passes.
		if (time1 < time4 && ende==1){  
				 
				ende=2;
				
			
				
               
				
				synchronized(surfaceHolder)
			{
               ((editionActivity)getContext()).finish(); 
	           ((editionActivity)super.getContext()).finish(); 
     		}}
		
		
		
			
		
 }

	/**
	 * Finishing on pause means the animation never resumes; a new start builds a fresh view that
	 * begins from its first pass.
	 */
	public void onPause(){
		 	((editionActivity)getContext()).finish(); 
	}
	
	
}
