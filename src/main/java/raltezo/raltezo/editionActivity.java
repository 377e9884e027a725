/*
 * Hosts the timed edition view inside framelayout0 of the oktoberfest layout and finishes itself
 * whenever it is paused, so it never returns from the background.
 */
package raltezo.raltezo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class editionActivity extends Activity {
	private edition editionView;

	Integer level,level1,bonus2;
	Integer absturz;
	float faktor,x3,y3;
	String severity,sprache;
 
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oktoberfest);
       
        
 
        editionView=new edition(this);
        
        
       
        
        FrameLayout fl=  (FrameLayout) findViewById(R.id.framelayout0);
		  fl.addView(editionView);
       
	 }
	
	
	@Override
	public void onPause() {
		    super.onPause();  
		    
		    
		    FrameLayout fl=(FrameLayout) findViewById(R.id.framelayout0);
			 fl.destroyDrawingCache();
			
			  // Leaving the screen always ends it; the view also finishes this activity itself
			  // once its deadline passes.
			  this.finish();
		  }
	
	@Override
	public void onDestroy() {
	    super.onDestroy(); 
	   
	    
	    FrameLayout fl=(FrameLayout) findViewById(R.id.framelayout0);
		 fl.destroyDrawingCache();
		  this.finish();

	  }
	
	
	
	
	
}
