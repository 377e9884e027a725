/*
 * Shows the quiz result screen: it reads the text size, score, question count, widths and comment
 * from the launching Intent. It copies them onto a new quiz_ende view and adds that view to the
 * frame layout framelayout0. onPause and onDestroy both call finish, so leaving this screen ends
 * the activity instead of keeping it in the back stack.
 */
package raltezo.raltezo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

// dies ist das Ende der Activity und die Activity quiz_ende kommt zur Anzeige
public class quiz_ende_Activity extends Activity{

	
	
    private quiz_ende qende;
    float textgr;
	Integer ri_frage;
	Integer anzfrage;
	float breite;
    float horz;
    String kommentar1;


    float x3,y3;
    float faktor;
    Integer level1;
    Integer level;
    String sprache;
    Integer bonus2;
    Integer absturz;
    String severity;
    
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oktoberfest);
		

		
		// The keys must match the putExtra names in themen_quizActivity.absprung: "rfrage" carries
		// the points scored and "anz_fragen" carries the question count taken from durch.
		Bundle daten= this.getIntent().getExtras();
		textgr=daten.getFloat("textgr");
		ri_frage=daten.getInt("rfrage");
		anzfrage=daten.getInt("anz_fragen");
		breite=daten.getFloat("breite");
		horz=daten.getFloat("horz");
		kommentar1=daten.getString("commentar");

	
		
        qende = new quiz_ende(this);
        
        qende.pixel=textgr;
        qende.rifrage=ri_frage;
        qende.anz_frage=anzfrage;
        qende.breite1=breite;
        qende.breite_horz=horz;
        qende.kommentar=kommentar1;
        
        FrameLayout fl =(FrameLayout)findViewById(R.id.framelayout0); 
        fl.addView(qende);   
           
    }

    
    public void onPause(){
    	super.onPause();
    	
        FrameLayout fl =(FrameLayout)findViewById(R.id.framelayout0); 
        fl.destroyDrawingCache();
    	finish();
    }
 
    public void onDestroy(){
    	super.onDestroy();
    	
        FrameLayout fl =(FrameLayout)findViewById(R.id.framelayout0);
        fl.destroyDrawingCache();
    	finish();
    }
    
  
}
