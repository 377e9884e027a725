/*
 * Hosts the splash screen: onCreate inflates a layout and places a new einstieg view in its frame
 * layout, and that view drives the timing and the move to the menu. onPause and onDestroy clear
 * the frame's drawing cache and call finish, so leaving the screen ends this activity.
 */
package raltezo.raltezo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class einstiegActivity extends Activity {
		
	private einstieg einstiegView;
	float x3, y3, faktor;
	Integer level;
	String severity;
	Integer level1, bonus2, absturz;
	String sprache;
   
	@Override
  	public void onCreate(Bundle savedInstanceState) {
  		super.onCreate(savedInstanceState);
  		setContentView(R.layout.oktoberfest);
  	 	einstiegView = new einstieg(this);
        FrameLayout fl = (FrameLayout) findViewById(R.id.framelayout0);
        fl.addView(einstiegView);
       }

	 public void onPause() {
	        super.onPause();
	        FrameLayout fl = (FrameLayout) findViewById(R.id.framelayout0);  	   
	        fl.destroyDrawingCache();
	        finish();
	    }
	 
	 public void onDestroy() {
	        super.onDestroy();
	        FrameLayout fl = (FrameLayout) findViewById(R.id.framelayout0);  	   
	        fl.destroyDrawingCache();
	        finish();
	    }
	

}
