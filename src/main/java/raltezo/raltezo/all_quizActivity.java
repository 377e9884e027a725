/*
 * Runs a multiple-choice quiz over string resources named by a letter prefix plus a running
 * number. Each question is shown with four answer buttons, only the first answer to each question
 * is scored, and every answer plays a cheer or a laugh. onCreate sizes the buttons from the widths
 * passed in the intent, loads both sounds and calls frage. frage loads the next entry, zerhacken
 * splits it into fields and befuellen puts those fields on screen. Answer clicks record the chosen
 * number and call pruefen, the next button advances the counters and calls frage again, and
 * absprung hands the score to the result screen and finishes.
 */
package raltezo.raltezo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Random;

import org.apache.http.impl.client.DefaultHttpClient;

public class all_quizActivity extends Activity {

	private final  int ALERT_DIALOG=0;
	private DefaultHttpClient client = new DefaultHttpClient();
	
	
	

    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btn4;
    private Button btn5;
    private Button btn6;
    private Button btn7;
    private Button btn8;
    
    String frage1;
    String frage2;
    String frage3;
    String frage4;
    String frage5;
    String frage6;
    String frage7;
    String frage8;
   

    TextView mtextView2;
   
    TextView mtextView3;

    
    
    TextView mtextView4i;
    
    
    String fragetext;
    String ant1, ant2, ant3, ant4;
    String antwort;
    String loes;
    String loes1;
    String vor,punkte_help;
    String vor1;
    
    
    Integer zu1,zu2,zu3,zu4,zu5,zu6,zu7,zu8;
    
 
    
    SoundPool soundpool1; 
     /**
      * Each pool holds one clip; the id stays -1 when its asset cannot be opened, because the
      * catch blocks only print the trace.
      */
     Integer jubelId = -1;
     SoundPool soundpool2; 
     Integer lacherId = -1;
     /**
      * Set to 1 by the listener before each answer check and to 2 once a clip has played, so each
      * click plays at most one clip.
      */
     Integer sound_spiel=1;
    
     /**
      * 1 while the shown question is unscored, 2 once pruefen has counted an answer; the next
      * button sets it back to 1.
      */
     Integer beantwortet=1;
     
     /**
      * Set to 2 on the first absprung call so the result screen is started only once.
      */
     Integer ende=1;
     Integer reihenfolge,punkte;
     
     String frage_1;
     String frage_2;
     String frage_3;
     String frage_4;
     String frage_5;
     String frage_6;
     String frage_7;
     String frage_8;
     /**
      * Current resource prefix; together with anzahl it forms names such as A1, A2 up to the
      * per-prefix limits checked in frage.
      */
     String frage_index;
     
     Float breite,breite_horz,pixel,pixel1,hoehe_button,breite_ueber;
     Integer hoehe,breite2;
     /**
      * Time gate shared by the answer and next buttons: a click passes only when its own stamp
      * time2 is later than time1.
      */
     long time1;
 	 long time2;
    	Integer anzahl; 	
  	String   s1,s2,s3,s4, s5,s6,s7,s8, s9,s10,s11,s12, s13,s14,s15,s16, s17,s18,s19,s20;
  	String   s21,s22,s23,s24, s25,s26,s27,s28, s29,s30,s31,s32, s33,s34,s35,s36,s37,s38;
  	String tag,spieltag,man,mann,gegner,ort,news,date,pfiff,bezug1,letztes;
  	String help,ueber,ueber_frage1,ueber_frage2,ueber_frage3,ueber_frage4,ueber_frage5,ueber_frage6,ueber_frage7,ueber_frage8;
  	/**
  	 * durch numbers the shown questions from 1 and is sent on as the question count; points counts
  	 * correct first answers.
  	 */
  	Integer durch,points;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz);   
        
        Bundle daten=this.getIntent().getExtras();
  		breite= daten.getFloat("breite");
  		breite_horz= daten.getFloat("horz");
  		// The unscaled horz value is kept here, because breite_horz is overwritten below with 35
  		// percent of itself and absprung must pass on the original.
  		breite_ueber=breite_horz;
     
            // Install the sounds.///////////////////////////////////////////////////////// jubel
    		soundpool1=new SoundPool(20,AudioManager.STREAM_MUSIC,0);
    	    try{
    	    AssetFileDescriptor afd2= getResources().getAssets().openFd("jubel.mp3");
    	    // If the asset is missing, openFd throws, the catch only prints the trace, and jubelId
    	    // keeps its -1.
    	    jubelId = soundpool1.load(afd2, 1);
    	    afd2.close();
            } catch (IOException e) {
    	         e.printStackTrace();
    	    }
            
            //////////////////////////////////////////////////////// falsche antworten
            soundpool2=new SoundPool(20,AudioManager.STREAM_MUSIC,0);
    	    try{
    	    AssetFileDescriptor afd3= getResources().getAssets().openFd("lacher.mp3");
    	    lacherId = soundpool2.load(afd3, 1);
    	    afd3.close();
            } catch (IOException e) {
    	         e.printStackTrace();
    	    }
            
            btn1=(Button)findViewById(R.id.button1);
            btn1.setOnClickListener(btnlistener);
            
            
          btn2=(Button)findViewById(R.id.button2);
            btn2.setOnClickListener(btnlistener);
            
            btn3=(Button)findViewById(R.id.button3);
            btn3.setOnClickListener(btnlistener);
            
            btn4=(Button)findViewById(R.id.button4);
            btn4.setOnClickListener(btnlistener);
            
            btn5=(Button)findViewById(R.id.button5);
            btn5.setOnClickListener(btnlistener);
            
            btn6=(Button)findViewById(R.id.button6);
            btn6.setOnClickListener(btnlistener);
            
            
            // These two ids hold the question text and the feedback; befuellen and pruefen make
            // them non-clickable, and the shared listener has no branch for them.
            btn7=(Button)findViewById(R.id.button15);
            btn7.setOnClickListener(btnlistener);
            
            
            btn8=(Button)findViewById(R.id.button16);
            btn8.setOnClickListener(btnlistener);
             
           
            
           
           
            
            
    		
    		Random zufall = new Random();
    		reihenfolge=zufall.nextInt(7) + 1;
    		
    		// The gate starts at creation time, so the first click made later passes the time2 >
    		// time1 checks.
    		time1 = System.currentTimeMillis();    
    		anzahl=1;
    		frage_index ="A";
    		
    		durch=1;
    		points=0;
    		    		
    		
    		// Sizes scale with the passed width. With breite 640, question text is 30 px, answer
    		// text 32 px and the button minimum height is round(115.2) = 115 px; with horz 1000
    		// the minimum width is 350 px.
    		pixel = (float) (0.046875*breite);
    		pixel1 = (float) (0.05*breite);
    		breite_horz =  (float) (breite_horz*0.35);    		
    		hoehe_button = (float) (breite*0.18);
    		hoehe=Math.round(hoehe_button);
    		breite2=Math.round(breite_horz);
    		
    		btn1.setMinWidth(breite2);
    		btn2.setMinWidth(breite2);
    		btn3.setMinWidth(breite2);
    		btn4.setMinWidth(breite2);
    		btn5.setMinWidth(breite2);
    		btn6.setMinWidth(breite2);
    		
    		btn1.setMinHeight(hoehe);
    		btn2.setMinHeight(hoehe);
    		btn3.setMinHeight(hoehe);
    		btn4.setMinHeight(hoehe);
    		btn5.setMinHeight(hoehe);
    		btn6.setMinHeight(hoehe);
    		
    		
       
    		// btn6 ends the quiz at any time; btn5 is the next-question button and keeps its
    		// existing text.
    		btn6.setText("Ende"); 		
            frage();	    
    }
    

    public void frage(){
    	// Each check moves to the next prefix once anzahl passes that prefix's count, and resets
    	// anzahl to 1. The following check then sees anzahl 1, so one call advances at most one
    	// prefix; for example, A with anzahl 31 becomes B1.
    	if(frage_index.equals("A") && anzahl > 30){frage_index ="B";anzahl=1;}
    	if(frage_index.equals("B") && anzahl > 35){frage_index ="C";anzahl=1;}
    	if(frage_index.equals("C") && anzahl > 26){frage_index ="T";anzahl=1;}
    	if(frage_index.equals("T") && anzahl > 38){frage_index ="ST";anzahl=1;}
    	if(frage_index.equals("ST") && anzahl > 29){frage_index ="SX";anzahl=1;}
    	if(frage_index.equals("SX") && anzahl > 33){frage_index ="E";anzahl=1;}
    	if(frage_index.equals("E") && anzahl > 33){frage_index ="G";anzahl=1;}
    	if(frage_index.equals("G") && anzahl > 42){frage_index ="M";anzahl=1;}
    	// Past the 28th M entry nothing is left. durch was already raised for this click, so it is
    	// lowered to the 294 questions actually shown before absprung sends it.
    	if(frage_index.equals("M") && anzahl > 28){
    		durch= durch-1;
    	    absprung();
    		// Resetting anzahl makes the lookup below name M1, which exists, while the rest of
    		// this method runs.
    		anzahl=1;}
    	
    	    s1 =String.valueOf(anzahl);
    	    frage_1=frage_index+s1;
    	
    
		String packagename=getPackageName();
		// Every name the counters can reach must exist as a string resource, because getIdentifier
		// returns 0 for an unknown name and getString then throws.
		int resid=getResources().getIdentifier(frage_1,"string",packagename);
		frage1 = getString(resid);
		
		ueber = frage1;
	
	    zerhacken();
        befuellen();
        
        
    }
    
     public void zerhacken(){
	  
	  
	     // The entry needs at least seven semicolon-separated fields: question, four answers, a
	     // solution text and the number of the correct answer. For example, "Wer?;a;b;c;d;Antwort
	     // c;3" sets ant3 to c and both loes1 and punkte to 3.
	     String[] sep1=ueber.split(";");
	     fragetext=sep1[0];
	     ant1=sep1[1];
	     ant2=sep1[2];
	     ant3=sep1[3];
	     ant4=sep1[4];
	     loes=sep1[5];
	     punkte_help=sep1[6];
	     loes1=sep1[6];
	     // Field 7 serves as the compared answer number and is also parsed here, so it must be a
	     // whole number or valueOf throws NumberFormatException.
	     punkte=Integer.valueOf(punkte_help);
 
 
   }
    

public void befuellen(){
  
    // gd is the red oval behind the end button and gd1 the light blue oval behind the next button;
    // both are built anew for each question.
    GradientDrawable gd = new GradientDrawable();
		gd.setShape(GradientDrawable.OVAL);
	    gd.setStroke(1, 0XFF000000);
	    gd.setColor(Color.RED);
	    
	    GradientDrawable gd1 = new GradientDrawable();
		gd1.setShape(GradientDrawable.OVAL);
	    gd1.setStroke(1, 0XFF000000);
	    gd1.setColor(Color.parseColor("#C6E2FF") );



	
  
       // btn7 acts as a read-only label showing the running question number and text, and it
       // cannot take focus or clicks.
       btn7.setText("Frage "+durch+" : "+fragetext);
       btn7.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel);
        
      
     
	   btn7.setFocusable(false);
	   btn7.setClickable(false);
	   btn7.setBackgroundColor(Color.TRANSPARENT);
	   btn7.setTextColor(Color.WHITE);
	   
	   btn1.setText(ant1 );
       btn1.setTypeface(null,Typeface.BOLD);
       btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
       btn1.setSingleLine(true);
       
   
       btn2.setText(ant2 );
       btn2.setTypeface(null,Typeface.BOLD);
       btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
       btn2.setSingleLine(true);
       
 
       btn3.setText(ant3 );
       btn3.setTypeface(null,Typeface.BOLD);
       btn3.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
       btn3.setSingleLine(true);
       
       btn4.setText(ant4 );
       btn4.setTypeface(null,Typeface.BOLD);
       btn4.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
       btn4.setSingleLine(true);
       
       btn5.setTypeface(null,Typeface.BOLD);
       btn5.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
       btn5.setSingleLine(true);
       btn5.setBackgroundDrawable(gd1);
       
       btn6.setTypeface(null,Typeface.BOLD);
       btn6.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
       btn6.setSingleLine(true);
	   btn6.setTextColor(Color.WHITE);
	   btn6.setBackgroundDrawable(gd);
       
       
       // Minimum sizes are applied again after restyling, using the values computed in onCreate.
       btn1.setMinWidth(breite2);
  		btn2.setMinWidth(breite2);
  		btn3.setMinWidth(breite2);
  		btn4.setMinWidth(breite2);
  		btn5.setMinWidth(breite2);
  		btn6.setMinWidth(breite2);
  		
  		btn1.setMinHeight(hoehe);
  		btn2.setMinHeight(hoehe);
  		btn3.setMinHeight(hoehe);
  		btn4.setMinHeight(hoehe);
  		btn5.setMinHeight(hoehe);
  		btn6.setMinHeight(hoehe);
       
      
 }
    
public void pruefen()
{
	
	// vor1 is the clicked button's number as text and is compared with field 7. Feedback and sound
	// follow every click, correct or not, even after the question has been scored.
	if(loes1.equals(vor1)){
	  	   
		   	btn8.setVisibility(View.VISIBLE);
		   	
		   	antwort ="Weltmeisterlich... Richtig!  "+loes;
		    btn8.setText(antwort);
		    btn8.setTypeface(null,Typeface.BOLD);
	     	btn8.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel);
		 	 
		   	btn8.setFocusable(false);
		   	btn8.setClickable(false);
		   	btn8.setBackgroundColor(Color.TRANSPARENT);
		   	btn8.setTextColor(Color.BLACK);
		   	
		   	
		   	if (sound_spiel ==1){  
		 	   	soundpool1.play(jubelId, 1, 1, 0, 0, 1.0f);
		 	   	sound_spiel = 2; 	 }
		    }else{
			   	btn8.setVisibility(View.VISIBLE);
		   	
		    	antwort ="Kreisliga... falsch!!";
		   	
		        btn8.setText(antwort);
		        btn8.setTypeface(null,Typeface.BOLD);
		     	btn8.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel); 	 
		    	btn8.setFocusable(false);
		    	btn8.setClickable(false);
		    	btn8.setBackgroundColor(Color.TRANSPARENT);
		    	btn8.setTextColor(Color.RED);
		    	
		    	if (sound_spiel ==1){  	
				   	soundpool2.play(lacherId, 1, 1, 0, 0, 1.0f);
				   	sound_spiel = 2;
			   }
  		   }
		   	   
		   	
		   	   // Only the first answer to a question is scored. Later clicks show a toast at most
		   	   // once every four seconds, because time1 is pushed four seconds ahead, which also
		   	   // blocks the next button for that time.
		   	   if(beantwortet ==2){	
			   		   if (time2 >time1){
					        	Context context = getApplicationContext();
					        
					        	CharSequence text = "Du hast die Frage bereits beantwortet!!!";
					        	int duration = Toast.LENGTH_LONG;

				        		Toast einToast = Toast.makeText(context, text, duration);
									 einToast.show(); 
									 time1 = System.currentTimeMillis();
									 time1=time1+ 4000;
									 
								}
							}else{	
							// A correct first answer adds one point and a wrong one adds nothing;
							// either way beantwortet becomes 2 until btn5 loads a new question.
							if(loes1.equals(vor1)){
							   points = points+1;
							
							 }else{
							points=points+0;
							 }
						       beantwortet =2;
							}
		   	   
	
}
	
private void absprung()
{ 
	
	// Reached from the end button and from frage after the last entry; the flag keeps a second
	// call from starting another result screen.
	if (ende==1){  
		ende=2;
		
		
                // textgr is the answer font size, rfrage the points, anz_fragen the questions
                // shown, and breite and horz are the unscaled widths this activity received.
                Intent beispiel2=new Intent(this,quiz_ende_Activity.class);
                beispiel2.putExtra( "textgr", pixel1);
                beispiel2.putExtra( "rfrage", points);
                beispiel2.putExtra( "anz_fragen", durch);
                beispiel2.putExtra( "breite", breite);
                beispiel2.putExtra( "horz", breite_ueber);
                beispiel2.putExtra( "commentar", "nix");
                startActivity(beispiel2);
               
                // Finishing removes the quiz, so Back from the result screen does not return to
                // it.
                finish();
                
                 
	}	
	
	
}    

/**
 * One listener serves all buttons and tells them apart by identity.
 */
private View.OnClickListener btnlistener = new View.OnClickListener(){
public void onClick (View v){

		if(v==btn1){  //if click on Button 1
			sound_spiel=1;
			vor=ant1;
			// Each answer branch stamps time2, arms sound_spiel and records the button number
			// before pruefen compares it.
			vor1 ="1";
			time2 = System.currentTimeMillis(); 
			pruefen();
		}else if (v==btn2){ //if click on Button 2
			vor=ant2;
			time2 = System.currentTimeMillis(); 
			sound_spiel=1;
			vor1 ="2";
			pruefen();
		}else if (v==btn3){ //if click on Button 3 
			vor=ant3;
			sound_spiel=1;
			vor1 ="3";
			time2 = System.currentTimeMillis(); 
			pruefen();
		}else if (v==btn4){ //if click on Button 4
			vor=ant4;
			time2 = System.currentTimeMillis(); 
		    sound_spiel=1;
		    vor1 ="4";
			pruefen();
		}else if (v==btn5){ //if click on button zum  Naechsten Level
			time2 = System.currentTimeMillis(); 
			
			// The next button works only once time2 passes time1, so it is held off for four
			// seconds after an already-answered toast; it does not require an answer first.
			if (time2 >time1){
			
			     btn8.setVisibility(View.INVISIBLE);
			
			   	 sound_spiel=1;
			   	 durch=durch+1;
			    
			   	 // durch and anzahl rise together, so durch keeps counting across prefixes while
			   	 // anzahl restarts with each prefix.
			   	 anzahl=anzahl+1;
			   
			   	 beantwortet=1;
			   	 frage();
		    }
			
			}else if (v==btn6){ //if click on Button_Ende			
			
			 time2 = System.currentTimeMillis(); 			  
			 // Ending early sends durch as it stands, which counts the question currently shown.
			 absprung();
		
		      
		}
	 }
  }; 	     

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The pools hold the loaded clips for the activity's lifetime and are released only here.
		soundpool1.release();
		soundpool2.release();
	}
}
