/*
 * Runs a multiple-choice quiz. Each question is a string resource whose name is the "index" extra
 * plus a running number, split on semicolons into question text, four answers, a solution text and
 * the number of the correct answer. Buttons 1–4 submit an answer, and pruefen shows right or
 * wrong, plays a cheer or a laugh and scores only the first answer per question. Button 5 loads
 * the next question, and button 6 or running past the "zahl" extra opens quiz_ende_Activity with
 * the score. The fields anzahl (resource number), durch (displayed question number), points and
 * beantwortet carry the state between these steps.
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

public class themen_quizActivity extends Activity {
	
	private DefaultHttpClient client = new DefaultHttpClient();
	
	/**
	 * Both IDs stay -1 if the matching sound asset cannot be opened in onCreate.
	 */
	Integer jubelId=-1;
	Integer lacherId=-1;
	TextView mtextView2;
	TextView mtextView3;
	TextView mtextView4i;
	SoundPool soundpool1;
	SoundPool soundpool2;
	private Button btn1;
	private Button btn2;
	private Button btn3;
	private Button btn4;
	private Button btn5;
	private Button btn6;
	private Button btn7;
	private Button btn8;
	private final int ALERT_DIALOG=0;
	 
	
	/**
	 * Value 1 lets pruefen play one sound, and pruefen then sets it to 2; every answer click sets
	 * it back to 1, so each click plays at most one sound.
	 */
	Integer sound_spiel=1;
	/**
	 * Value 1 means the current question is still unanswered and value 2 means it has been
	 * answered; only the first answer changes points.
	 */
	Integer beantwortet=1;
	
	Float hoehe_button;
	Integer hoehe;
	Integer breite2;
	Float breite_horz;

	String help;
    Integer ende=1;
    String frage_1;
    String frage_2;
    String frage_3;
    String frage_4;
    String frage_5;
    String frage_6;
    String frage_7;
    String frage_8;
    Integer zu1;
    Integer zu2;
    Integer zu3;
    Integer zu4;
    Integer zu5;
    Integer zu6;
    Integer zu7;
    Integer zu8;
    Integer max;
    
    
    
    Integer durch;
    Integer anzahl;
    String frage1;
    String frage2;
    String frage3;
    String frage4;
    String frage5;
    String frage6;
    String frage7;
    String frage8;
    String frage_index;
    
    
    String s1;
    String s2;
    String s3;
    String s4;
    String s5;
    String s6;
    String s7;
    String s8;
    String s9;
    String s10;
    String s11;
    String s12;
    String s13;
    String s14;
    String s15;
    String s16;
    String s17;
    String s18;
    String s19;
    String s20;
    String s21;
    String s22;
    String s23;
    String s24;
    String s25;
    String s26;
    String s27;
    String s28;
    String s29;
    String s30;
    String s31;
    String s32;
    String s33;
    String s34;
    String s35;
    String s36;
    String s37;
    String s38;

    
    Integer reihenfolge;
    String spieltag;
    String man;
    String news;
    String pfiff;
    String ort;
    String mann;
    
    Float breite_ueber;

	Float breite;
	Float pixel1;
	Float pixel;
	
    String date;
    String tag;
    String ueber;
	String fragetext;
	String ant1;
	String ant2;
	String ant3;
	String ant4;
	String loes;
	String loes1;
	String punkte_help;
	Integer punkte;
	
	long time2;
	long time1;
	
	String gegner;
	String bezug1;
	String letztes;
	String vor;
	String vor1;
	String antwort;

	String ueber_frage1;
	String ueber_frage2;
	String ueber_frage3;
	String ueber_frage4;
	String ueber_frage5;
	String ueber_frage6;
	String ueber_frage7;
	String ueber_frage8;
	Integer points;


	   public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.quiz);
	        
			Bundle daten= this.getIntent().getExtras();
			breite_horz= daten.getFloat("horz");
			breite= daten.getFloat("breite");
			// Keeps the unscaled width, because breite_horz is multiplied by 0.35 further down;
			// this unscaled value is what absprung passes on as "horz".
			breite_ueber=breite_horz;
			frage_index=daten.getString("index");
			max=daten.getInt("zahl");

	        // Each pool loads one clip; both are released in onDestroy.
	        soundpool1= new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	        try {
	              AssetFileDescriptor afd2 = this.getResources().getAssets().openFd("jubel.mp3"); 
	              jubelId= soundpool1.load(afd2, 1); 
	              afd2.close();
	        } 
	        catch (IOException e) {
	              e.printStackTrace(); 
	        }
		       

	        soundpool2= new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	        try {
	              AssetFileDescriptor afd3 = this.getResources().getAssets().openFd("lacher.mp3"); 
	              lacherId= soundpool2.load(afd3, 1); 
	              afd3.close();
	        } 
	        catch (IOException e) {
	              e.printStackTrace(); 
	        }
	    
	    	btn1 = (Button) findViewById(R.id.button1);
	    	btn1.setOnClickListener(btnlistener);
	    	btn2 = (Button) findViewById(R.id.button2);
	    	btn2.setOnClickListener(btnlistener);   
	    	btn3 = (Button) findViewById(R.id.button3);
	    	btn3.setOnClickListener(btnlistener);
	    	btn4 = (Button) findViewById(R.id.button4);
	    	btn4.setOnClickListener(btnlistener); 
	    	btn5 = (Button) findViewById(R.id.button5);
	    	btn5.setOnClickListener(btnlistener);   
	    	btn6 = (Button) findViewById(R.id.button6);
	    	btn6.setOnClickListener(btnlistener);
	    	btn7 = (Button) findViewById(R.id.button15);
	    	btn7.setOnClickListener(btnlistener);
	    	btn8 = (Button) findViewById(R.id.button16);
	    	btn8.setOnClickListener(btnlistener);
	    	
 		   Random r = new Random();
		   reihenfolge=r.nextInt(7)+1;
		   // Base time for the 4-second lock: btn5 advances only when a click's time2 is later
		   // than time1, and pruefen pushes time1 forward after a repeated answer.
		   time1=System.currentTimeMillis();
		   
		   anzahl=1;
		   durch=1;
		   points=0;
		   

			// All sizes scale with the screen width. For example, breite 1080 gives question text
			// 50.625 px, answer text 54 px and button height 194.4, rounded to 194. A horizontal
			// width of 1920 gives a minimum button width of 672.
			pixel=(float) (0.046875*breite);
			pixel1=(float) (0.05*breite);
			breite_horz=(float) (breite_horz*0.35);
			hoehe_button=(float) (breite*0.18);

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
				btn6.setText("Ende");
				frage();
	   }
	   

	   public void frage(){
			
			    		
			// Reached after btn5 has already incremented both counters. With max 10, leaving
			// question 10 makes anzahl and durch 11, so durch is stepped back to 10 before the end
			// screen starts. anzahl is reset to 1 because the code below still runs after finish
			// and needs an existing resource.
			if(anzahl>max){
			
				durch=durch-1;
				absprung();
				anzahl=1;
				
			}
				s1=String.valueOf(anzahl);
				frage_1=frage_index+s1;
	   			String packagename=getPackageName();
	  	 		// With index "q" and anzahl 3 the resource name is "q3". An unknown name yields 0,
	  	 		// and getString(0) throws Resources.NotFoundException.
	  	 		int resid=getResources().getIdentifier(frage_1, "string", packagename);
	  	 		frage1=getString(resid);
	  	 	    ueber=frage1;
	  	 		zerhacken();
				befuellen();
	}
	   
			public void zerhacken(){

				// The string needs at least seven fields, otherwise indexing throws
				// ArrayIndexOutOfBoundsException. Field 5 is the solution text shown on a right
				// answer, and field 6 must be an integer string ("1" to "4" to match vor1),
				// otherwise Integer.valueOf throws.
				String[] sep1 = ueber.split(";");
				fragetext = sep1[0];
				ant1 = sep1[1];
				ant2 = sep1[2];
				ant3 = sep1[3];
				ant4 = sep1[4];
				loes=sep1[5];
				punkte_help=sep1[6];
				loes1=sep1[6];
				punkte=Integer.valueOf(punkte_help);				
					
}

			public void befuellen(){

				GradientDrawable gradient = new GradientDrawable(); 
		        gradient.setShape(GradientDrawable.OVAL);
		        gradient.setStroke(1, Color.BLACK);
		        gradient.setColor(Color.RED);
		        
				GradientDrawable gradient2 = new GradientDrawable(); 
		        gradient2.setShape(GradientDrawable.OVAL);
		        gradient2.setStroke(1, Color.BLACK);
		        gradient2.setColor(Color.parseColor("#C6E2FF"));
		       				
				

				// btn7 acts as a non-clickable label for the question, while btn8 is the result
				// label that pruefen fills.
				btn7.setText("Frage "+durch+" : "+fragetext);
				btn7.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel);
				btn7.setFocusable(false);
				btn7.setClickable(false);
				btn7.setBackgroundColor(Color.TRANSPARENT);
				btn7.setTextColor(Color.WHITE);


	    		btn1.setText(ant1); 
	    		btn1.setTypeface(null,Typeface.BOLD);
				btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
	    		btn1.setSingleLine(true);

	        
	    		btn2.setText(ant2);
	    		btn2.setTypeface(null,Typeface.BOLD);
				btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
	    		btn2.setSingleLine(true);
	  
	    		btn3.setText(ant3);
	    		btn3.setTypeface(null,Typeface.BOLD);
				btn3.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
	    		btn3.setSingleLine(true);

	    		btn4.setText(ant4);
	    		btn4.setTypeface(null,Typeface.BOLD);
				btn4.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
	    		btn4.setSingleLine(true);
	    		
	    		btn5.setTypeface(null,Typeface.BOLD);
				btn5.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
	    		btn5.setSingleLine(true);
	    		// btn5 ("next") gets a light-blue oval and btn6, labelled "Ende" in onCreate, gets
	    		// a red oval.
	    		btn5.setBackgroundDrawable(gradient2);
	    		
	    		btn6.setTypeface(null,Typeface.BOLD);
				btn6.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
	    		btn6.setSingleLine(true);
	    		btn6.setTextColor(Color.WHITE);
	    		btn6.setBackgroundDrawable(gradient);

			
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
			public void pruefen(){
				
				
				// Compares the clicked answer's number with field 6 of the question string as
				// text, so "1" matches only "1", not " 1".
				if(loes1.equals(vor1)){
					
					btn8.setVisibility(View.VISIBLE);
					antwort="Weltmeisterlich... Richtig!  "+loes;
			        btn8.setText(antwort);
			        btn8.setTypeface(null,Typeface.BOLD);
			        btn8.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel);
			        btn8.setFocusable(false);
			        btn8.setClickable(false);
			        btn8.setBackgroundColor(Color.TRANSPARENT);
			        
			        btn8.setTextColor(Color.BLACK);
		  			if(sound_spiel==1){
		  			    soundpool1.play(jubelId, 1, 1, 0, 0, 1.0f);
			  			sound_spiel=2;
		  			}
		  			
				}
				else{
					
					btn8.setVisibility(View.VISIBLE);
					antwort="Kreisliga... falsch!!";
					
			        btn8.setText(antwort);
			        btn8.setTypeface(null,Typeface.BOLD);
			        btn8.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel);
			        btn8.setFocusable(false);
			        btn8.setClickable(false);
			        btn8.setBackgroundColor(Color.TRANSPARENT);
			        btn8.setTextColor(Color.RED);
			        if(sound_spiel==1){
				  			    soundpool2.play(lacherId, 1, 1, 0, 0, 1.0f);
				  			   	sound_spiel=2;
			        }
		  			    
				}
				// For a repeated answer, the toast appears only when the click comes after time1.
				// time1 is then set to now plus 4000 ms, so for 4 seconds further repeats show no
				// toast and btn5 cannot advance.
				if(beantwortet==2){
					
					if(time2>time1){
						
						Context context = getApplicationContext();
						CharSequence text = "Du hast die Frage bereits beantwortet!!!";
						int duration = Toast.LENGTH_LONG;
						Toast einToast = Toast.makeText(context, text, duration);
						einToast.show();
						time1=System.currentTimeMillis();
						time1=time1+4000;
					}
					
				}else{

					
					if(loes1.equals(vor1)){
					points=points+1;
					}else{
					points=points+0;
					}
					
					
				}
				
				// Set after scoring, so later clicks on the same question still show right or
				// wrong but never add points; btn5 resets it to 1.
				beantwortet=2;
				
			}
			
				
		  	/**
		  	 * The ende flag makes sure only one end screen is started even if both btn6 and
		  	 * running past max call this method.
		  	 */
		  	private void absprung(){
		  	if(ende==1){
		  		ende=2;

		  		Intent beispiel2= new Intent(this, quiz_ende_Activity.class);
		  		beispiel2.putExtra("textgr",pixel1);
		  		beispiel2.putExtra("rfrage",points);
		  		// durch counts the question currently shown, even if it has not been answered when
		  		// btn6 ends the quiz early.
		  		beispiel2.putExtra("anz_fragen",durch);
		  		beispiel2.putExtra("breite", breite);
		  		beispiel2.putExtra("horz", breite_ueber);
		  		beispiel2.putExtra("commentar", "nix");
		  		startActivity(beispiel2);
		  		// Removes the quiz from the back stack so returning from the result screen does
		  		// not resume it.
		  		finish();

		  	}
		  	}
		  	
			private View.OnClickListener btnlistener = new View.OnClickListener() {
			    public void onClick(View v) {
			    
			    	// Each answer button stores its text in vor and its number "1"–"4" in vor1,
			    	// stamps time2 for the lock check in pruefen, and re-enables one sound.
			    	if(v==btn1){
						sound_spiel=1;
						vor=ant1;
						vor1="1";
						time2=System.currentTimeMillis();
			    		pruefen();
			    	}
			    	else if(v==btn2){
			    	
			    		vor=ant2;
						time2=System.currentTimeMillis();
						sound_spiel=1;
						vor1="2";

			    		pruefen();
			    		
			    	}
			 	   else if(v==btn3){
					   
			    		vor=ant3;
						sound_spiel=1;
						vor1="3";
						time2=System.currentTimeMillis();

						pruefen();


			    	}
			    	else if(v==btn4){
			    	
			    		vor=ant4;
						time2=System.currentTimeMillis();
						sound_spiel=1;
						vor1="4";

			    		pruefen();

			    	}
					else if(v==btn5){
					   
						time2=System.currentTimeMillis();
				        	if(time2>time1){
								btn8.setVisibility(View.INVISIBLE);
								sound_spiel=1;
								durch=durch+1;
						        anzahl=anzahl+1;
						        beantwortet=1;
						        frage();
				        	}
			    	}
						 else if(v==btn6){
						 
							 time2=System.currentTimeMillis();
							 absprung();
						 }
			    	}}	;
					
	/**
	 * Frees the memory of both sound pools; neither pool can play after this.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		soundpool1.release();
		soundpool2.release();
	}
}
