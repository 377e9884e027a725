/*
 * Runs a nine-question multiple-choice quiz: onCreate draws one random string resource from each
 * of nine prefixed pools, folge shuffles them into one of several fixed orders, and frage,
 * zerhacken and befuellen show the question for the current durch on the buttons. Answer taps go
 * through pruefen, which scores only the first tap per question, shows a verdict and plays a
 * sound. A wrong first answer or the end button calls absprung, while the next button advances
 * only when every question so far was answered right. absprung turns the question reached into a
 * round name and hands the results to quiz_ende_Activity, then finishes.
 */
package raltezo.raltezo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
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

public class wmmod_quizActivity extends Activity {
	
	TextView mtextView2;
	TextView mtextView3;
	TextView mtextView4i;

    String s1;
	String frage1;
	String frage2; 
	String frage3;
	String frage4;
	String frage5;
	String frage6;
	String frage7;
	String frage8;
	String frage9;
    
	String ueber;	
	String fragetext;
	String antwort;
    String loes;
    String loes1;
    
	String ueber_frage1;
	String ueber_frage2; 
	String ueber_frage3;
	String ueber_frage4;
	String ueber_frage5;
	String ueber_frage6;
	String ueber_frage7;
	String ueber_frage8;
	String ueber_frage9;
    
    String frage_1;
	String frage_2; 
	String frage_3;
	String frage_4;
	String frage_5;
	String frage_6;
	String frage_7;
	String frage_8;
	String frage_9; 
		
	String s2;
	String s3;
	String s4;
	String s5;
	String s6;
	String s7;
	String s8;
	String s9;
	

	Integer zu1;
	Integer zu2;
	Integer zu3;
	Integer zu4;
	Integer zu5;
	Integer zu6;
	Integer zu7;
	Integer zu8;
	Integer zu9;

	SoundPool soundpool1;
	SoundPool soundpool2;
	/**
	 * Sound ids from SoundPool.load; they stay -1 if the asset could not be opened.
	 */
	Integer jubelId = -1;
	Integer lacherId = -1;
	/**
	 * Set to 1 by each answer tap and to 2 after pruefen plays a sound, so one call plays at most
	 * one sound.
	 */
	Integer sound_spiel = 1;
	private Button btn1;
	private Button btn2;
	private Button btn3;
	private Button btn4;
	private Button btn5;
	private Button btn6;
	private Button btn7;
	private Button btn8;
	private final int ALERT_DIALOG = 0;
	private DefaultHttpClient client = new DefaultHttpClient();
	Float breite;
	/**
	 * Keeps the unscaled horz extra, because breite_horz is later multiplied by 0.35; it is sent
	 * back as horz to the end screen.
	 */
	Float breite_ueber;
	Float breite_horz;
	Float hoehe_button;
	Integer breite2;
	Integer hoehe;
	String gegner;
	String date;
	String tag;
	String vor;
	String vor1;
	String bezug1;
	String ort;
	String news;
	String help;
	String letztes;
	String spieltag;
	String punkte_help;
	String ant1;
	String ant2;
	String ant3;
	String ant4;
	String commentar;
	String man;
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
	String pfiff;
	String s34;
	String s35;
	String s36;
	String s37;
	String s38;
	String mann;
	Integer punkte;
			
	/**
	 * Drawn in onCreate as 1 to 7 and used by folge to pick the question order.
	 */
	Integer reihenfolge;
	Float pixel;
	Float pixel1;
	/**
	 * Number of the question being shown, starting at 1; absprung reports it as the number of
	 * questions reached.
	 */
	Integer durch;
	/**
	 * Count of questions whose first answer was right; it equals durch exactly when the current
	 * question and every earlier one were solved.
	 */
	Integer points;
	/**
	 * 1 while the current question has no answer yet, 2 after the first tap; only the first tap is
	 * scored.
	 */
	Integer beantwortet=1;

	
	/**
	 * Guard so absprung opens the end screen once; the first call sets it to 2.
	 */
	Integer ende=1;
	/**
	 * Deadline before which the repeat-answer toast is not shown again and the next button does
	 * nothing; pruefen pushes it 4000 ms past each toast.
	 */
	long time1;
	/**
	 * Time of the latest answer or end tap, compared with time1.
	 */
	long time2;
	
   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz);
        Bundle daten = getIntent().getExtras();
        breite_horz =daten.getFloat("horz");
        breite = daten.getFloat("breite");
        // Copied here because breite_horz is scaled further down.
        breite_ueber = breite_horz;

        //Create a SoundPool 
        soundpool1 = new SoundPool(20, AudioManager.STREAM_MUSIC, 0); 
        //Preload the resource "jubel.mp3" 
        try {  
        	AssetManager asset2 = getResources().getAssets(); 
        	AssetFileDescriptor afd2 = asset2.openFd("jubel.mp3");
        	jubelId = soundpool1.load(afd2, 1);  
        	afd2.close();
        } 
        catch (IOException e) {  
        	e.printStackTrace();  
        }

        //Create a SoundPool 
        soundpool2 = new SoundPool(20, AudioManager.STREAM_MUSIC, 0); 
          
        //Preload the resource "lacher.mp3" 
        try {  
        	AssetManager asset3 = getResources().getAssets(); 
        	AssetFileDescriptor afd3 = asset3.openFd("lacher.mp3");
        	lacherId = soundpool2.load(afd3, 1);  
        	afd3.close();
        } 
        catch (IOException e) {  
        	e.printStackTrace();  
        }

      	
        btn1= (Button) findViewById(R.id.button1);
        btn1.setOnClickListener(btnlistener);
        btn2= (Button) findViewById(R.id.button2);
        btn2.setOnClickListener(btnlistener);
        btn3= (Button) findViewById(R.id.button3);
        btn3.setOnClickListener(btnlistener);
        btn4= (Button) findViewById(R.id.button4);
        btn4.setOnClickListener(btnlistener);
        btn5= (Button) findViewById(R.id.button5);
        btn5.setOnClickListener(btnlistener);
        btn6= (Button) findViewById(R.id.button6);
        btn6.setOnClickListener(btnlistener);
        btn7= (Button) findViewById(R.id.button15);
        btn7.setOnClickListener(btnlistener);
        btn8= (Button) findViewById(R.id.button16);
        btn8.setOnClickListener(btnlistener);

	     

		
    	Random reihe = new Random();
    	// nextInt(7)+1 gives 1 to 7, one of folge's fixed orders.
    	reihenfolge =reihe.nextInt(7)+1;
    	
    	time1 = System.currentTimeMillis();
     	Random r = new Random();
    	// Each zu runs from 1 up to its pool size, e.g. nextInt(29)+1 gives 1 to 29, and becomes
    	// the numeric suffix of a string resource name such as A7 or ST12.
    	zu1 = r.nextInt(29)+1;
    	zu2 = r.nextInt(34)+1;
    	zu3 = r.nextInt(25)+1;
    	zu4 = r.nextInt(37)+1;
    	zu5 = r.nextInt(28)+1;
    	zu6 = r.nextInt(32)+1;
    	zu7 = r.nextInt(32)+1;
    	zu8 = r.nextInt(41)+1;
    	zu9 = r.nextInt(27)+1;
    	
		s1 = String.valueOf(zu1);
		s2 = String.valueOf(zu2);
		s3 = String.valueOf(zu3);
		s4 = String.valueOf(zu4);
		s5 = String.valueOf(zu5);
		s6 = String.valueOf(zu6);
		s7 = String.valueOf(zu7);
		s8 = String.valueOf(zu8);
		s9 = String.valueOf(zu9);
    	frage_1="A"+s1;
    	frage_2="B"+s2;
    	frage_3="C"+s3;
    	frage_4="T"+s4;
    	frage_5="ST"+s5;
    	frage_6="SX"+s6;
    	frage_7="E"+s7;
    	frage_8="G"+s8;
    	frage_9="M"+s9;
    	String packagename=getPackageName();
    	// The id is looked up by name at runtime, so every name in each pool range must exist as a
    	// string resource; a missing name yields id 0, which getString rejects with an exception.
    	int resid = getResources().getIdentifier(frage_1, "string", packagename);
    	frage1=getString(resid);
    	int resid1 = getResources().getIdentifier(frage_2, "string", packagename);
    	frage2=getString(resid1);
    	int resid2 = getResources().getIdentifier(frage_3, "string", packagename);
    	frage3=getString(resid2);
    	int resid3 = getResources().getIdentifier(frage_4, "string", packagename);
    	frage4=getString(resid3);
    	int resid4 = getResources().getIdentifier(frage_5, "string", packagename);
    	frage5=getString(resid4);
    	int resid5 = getResources().getIdentifier(frage_6, "string", packagename);
    	frage6=getString(resid5);
    	int resid6 = getResources().getIdentifier(frage_7, "string", packagename);
    	frage7=getString(resid6);
    	int resid7 = getResources().getIdentifier(frage_8, "string", packagename);
    	frage8=getString(resid7);
    	int resid8 = getResources().getIdentifier(frage_9, "string", packagename);
    	frage9=getString(resid8);

        // Start at question 1 with no points.
        durch =1;
        points=0;
        
        // Sizes follow the width passed in: for breite 480, pixel is 22.5 px for question and
        // verdict text, pixel1 24 px for button text and hoehe round(86.4) = 86 px; for horz 800,
        // breite2 is 280 px.
        pixel=(float) (breite*0.046875);
        pixel1=(float) (breite*0.05);
        breite_horz=(float) (breite_horz*0.35);
        hoehe_button=(float) (breite*0.18);
        hoehe = Math.round(hoehe_button);
        breite2 = Math.round(breite_horz);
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
    	// folge fills the display order and then shows question 1.
    	folge();
    }
    /**
     * Copies the nine drawn questions into ueber_frage1 to 9 in the order chosen by reihenfolge;
     * order 1 keeps A, B, C, T, ST, SX, E, G, M, and each other order is a fixed permutation, so
     * every category appears once per game.
     */
    public void folge(){
    if(reihenfolge==1){
    	ueber_frage1=frage1;
    	ueber_frage2=frage2;
    	ueber_frage3=frage3;
    	ueber_frage4=frage4;
    	ueber_frage5=frage5;
    	ueber_frage6=frage6;
    	ueber_frage7=frage7;
    	ueber_frage8=frage8;
    	ueber_frage9=frage9;
    }
    if(reihenfolge==2){
    	ueber_frage1=frage2;
    	ueber_frage2=frage1;
       	ueber_frage3=frage4;
    	ueber_frage4=frage3;
    	ueber_frage5=frage9;
    	ueber_frage6=frage7;
    	ueber_frage7=frage6;
    	ueber_frage8=frage5;
    	ueber_frage9=frage8;
    }
    if(reihenfolge==3){
    	ueber_frage1=frage5;
      	ueber_frage2=frage8;
       	ueber_frage3=frage9;
    	ueber_frage4=frage1;
    	ueber_frage5=frage6;
     	ueber_frage6=frage4;
    	ueber_frage7=frage7;
    	ueber_frage8=frage3;
    	ueber_frage9=frage2;
    }
    if(reihenfolge==4){
    	ueber_frage1=frage7;
      	ueber_frage2=frage8;
       	ueber_frage3=frage1;
    	ueber_frage4=frage5;
    	ueber_frage5=frage3;
     	ueber_frage6=frage9;
    	ueber_frage7=frage2;
    	ueber_frage8=frage4;
    	ueber_frage9=frage6;
    }
    if(reihenfolge==5){
    	ueber_frage1=frage1;
      	ueber_frage2=frage3;
       	ueber_frage3=frage6;
    	ueber_frage4=frage8;
    	ueber_frage5=frage7;
     	ueber_frage6=frage4;
    	ueber_frage7=frage2;
    	ueber_frage8=frage9;
    	ueber_frage9=frage5;
   }
   if(reihenfolge==6){
    	ueber_frage1=frage6;
      	ueber_frage2=frage5;
       	ueber_frage3=frage2;
    	ueber_frage4=frage9;
    	ueber_frage5=frage7;
     	ueber_frage6=frage4;
    	ueber_frage7=frage8;
    	ueber_frage8=frage3;
    	ueber_frage9=frage1;
    }
   if(reihenfolge==7){
    	ueber_frage1=frage8;
      	ueber_frage2=frage1;
       	ueber_frage3=frage7;
    	ueber_frage4=frage2;
    	ueber_frage5=frage6;
     	ueber_frage6=frage9;
    	ueber_frage7=frage5;
    	ueber_frage8=frage4;
    	ueber_frage9=frage3;
   }
   if(reihenfolge==8){
    	ueber_frage1=frage5;
      	ueber_frage2=frage4;
       	ueber_frage3=frage6;
    	ueber_frage4=frage3;
    	ueber_frage5=frage9;
     	ueber_frage6=frage2;
    	ueber_frage7=frage8;
    	ueber_frage8=frage1;
    	ueber_frage9=frage7;
   }    	
   frage();
    }

   /**
    * Picks the question string for durch, parses it with zerhacken and shows it with befuellen.
    * durch 1 has its own if, so the chain after it matches nothing for that value. Past 9, durch
    * is stepped back to 9 before absprung, so finishing all nine reports nine questions and
    * Weltmeister.
    */
   public void frage(){
	
		if (durch==1){
	    	ueber = ueber_frage1;
	    	zerhacken();   
	    	befuellen();
		}
		if (durch==2){
	    	ueber = ueber_frage2;
	    	zerhacken(); 
	    	befuellen();
		}
		else  if (durch==3){
	    	ueber = ueber_frage3;
	    	zerhacken();  	
	    	befuellen();
		}
		else  if (durch==4){
	    	ueber = ueber_frage4;
	    	zerhacken();  	
	    	befuellen();
		}
		else  if (durch==5){
	    	ueber = ueber_frage5;
	    	zerhacken();  	
	    	befuellen();
		}
		else  if (durch==6){
	    	ueber = ueber_frage6;
	    	zerhacken();  	
	    	befuellen();
		}
		else  if (durch==7){
	    	ueber = ueber_frage7;
	    	zerhacken();  	
	    	befuellen();
		}
		else  if (durch==8){
	    	ueber = ueber_frage8;
	    	zerhacken();  	
	    	befuellen();
		}
		else  if (durch==9){
	    	ueber = ueber_frage9;
	    	zerhacken();  	
	    	befuellen();
		}
		else  if (durch>9){
	    	durch=durch-1;
	    	absprung();
		}
    	
    }
    
    /**
     * Splits the current question at semicolons into at least seven fields: text, four answer
     * labels, the solution text shown on a right answer, and the number of the right button. Field
     * 6 feeds both loes1, compared as a string with vor1 "1" to "4", and punkte, parsed as an
     * integer; fewer fields throw an index exception and a non-numeric field 6 throws
     * NumberFormatException.
     */
    public void zerhacken() {
    	String[] sep1 = ueber.split(";");
    	fragetext  = sep1[0]; 
    	ant1  = sep1[1]; 
    	ant2  = sep1[2]; 
    	ant3  = sep1[3]; 
    	ant4  = sep1[4]; 
    	loes  = sep1[5]; 
    	punkte_help  = sep1[6];
    	loes1  = sep1[6]; 
    	punkte = Integer.valueOf(punkte_help);
    }
    
    /**
     * Writes the parsed question into the views: btn1 to btn4 get the four answers, btn5 a light
     * blue oval and btn6 a red oval with white text, and all six buttons get the minimum sizes
     * computed in onCreate again.
     */
    public void befuellen() {
		GradientDrawable drawable=new GradientDrawable();
		drawable.setShape(GradientDrawable.OVAL);
		drawable.setStroke(1, 0xFF000000); 
		drawable.setColor(0xffff0000);
		GradientDrawable drawable1=new GradientDrawable();
		drawable1.setShape(GradientDrawable.OVAL);
		drawable1.setStroke(1, 0xFF000000); 
		drawable1.setColor(Color.parseColor("#C6E2FF"));
 
        // btn7 serves only as the heading, e.g. Frage 3 : text, so focus and clicks are turned
        // off.
        btn7.setText("Frage "+durch+" : "+fragetext); 
        btn7.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
        btn7.setFocusable(false);
        btn7.setClickable(false);
        btn7.setBackgroundColor(Color.TRANSPARENT);
        btn7.setTextColor(Color.WHITE);
        
        btn1.setText(ant1);
        btn1.setTypeface(null, Typeface.BOLD);
        btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel1);    
        btn1.setSingleLine(true);  
        btn2.setText(ant2);
        btn2.setTypeface(null, Typeface.BOLD);
        btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel1);    
        btn2.setSingleLine(true);   
        btn3.setText(ant3);
        btn3.setTypeface(null, Typeface.BOLD);    
        btn3.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel1);  
        btn3.setSingleLine(true);  
        btn4.setText(ant4);
        btn4.setTypeface(null, Typeface.BOLD);
        btn4.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel1);  
        btn4.setSingleLine(true);  
        btn5.setTypeface(null, Typeface.BOLD);
        btn5.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel1);  
        btn5.setBackgroundDrawable(drawable1);
        btn5.setSingleLine(true);    
        btn6.setTypeface(null, Typeface.BOLD);
        btn6.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel1);  
        btn6.setBackgroundDrawable(drawable);
        btn6.setTextColor(Color.WHITE);
        btn6.setSingleLine(true);       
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
    
 
    
    /**
     * Judges the answer number in vor1 against loes1 and shows the verdict on btn8, which the next
     * button hides again. Verdict and sound appear on every tap, but points and the wrong-answer
     * exit depend on beantwortet, so only the first tap per question counts.
     */
    public void pruefen(){
 	    if (loes1.equals(vor1) ) {
	        	btn8.setVisibility(View.VISIBLE);
 	        	antwort="Weltmeisterlich... Richtig!  "+loes; 
 	            btn8.setText(antwort);    
 	            btn8.setTypeface(null, Typeface.BOLD);
 	        	
 	            btn8.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
 	            btn8.setFocusable(false);
 	            btn8.setClickable(false);
 	            btn8.setBackgroundColor(Color.TRANSPARENT);
 	            btn8.setTextColor(Color.BLACK);
 	        	// onClick sets sound_spiel to 1 before each call, so the sound plays on every tap.
 	        	if (sound_spiel==1){
            		 soundpool1.play(jubelId, 1, 1, 0, 0, 1); 
 	        		sound_spiel=2;
 	        	}
	    
	    }
        else {
        	btn8.setVisibility(View.VISIBLE);
	        antwort="Kreisliga... falsch!!";  
        	btn8.setText(antwort);
            btn8.setTypeface(null, Typeface.BOLD);
            btn8.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
            btn8.setFocusable(false);
            btn8.setClickable(false);
            btn8.setBackgroundColor(Color.TRANSPARENT);
            btn8.setTextColor(Color.RED);
	        if (sound_spiel==1){
	        	soundpool2.play(lacherId, 1, 1, 0, 0, 1); 
	        	sound_spiel=2;
        	}
        	// A wrong first answer ends the quiz at once with the current durch as the number of
        	// questions reached; a wrong tap after a right one does not.
        	if (beantwortet==1){
        		absprung();
        	}
        }
 	    
        // Repeat tap: the toast shows only once time2 has passed time1, and time1 then moves 4000
        // ms ahead, which also blocks the next button for that time.
        if (beantwortet==2){
        	if(time2>time1){
	            Context context = getApplicationContext();
	            String text1="Du hast die Frage bereits beantwortet!!!";
	    		Toast einToast1 = Toast.makeText(context, text1, Toast.LENGTH_LONG);
	    		einToast1.show();
	    		time1 = System.currentTimeMillis();
	    		time1 =time1 +4000;
        	}
        }
        else
        {
	       	// First tap on this question: score it.
	       	if (loes1.equals(vor1) ) {
	       		points=points+1;
	       	}
	       	else
	       	{
	       		points=points+0;
	       	}
        }
        // Marks the question answered, so later taps are neither scored nor able to end the quiz.
        beantwortet=2;
    }

    /**
     * Maps durch to a round name and opens quiz_ende_Activity with the results, then finishes.
     * E.g. a wrong first answer on question 5 gives durch 5, points 4 and Aus im Achtelfinale!;
     * durch 1 gives Qualifikation, 2 to 4 Vorrunde, 8 Vizeweltmeister, 9 Weltmeister.
     */
    private void absprung(){
    	// Later calls, e.g. another tap on Ende, do nothing.
    	if(ende==1){
    		ende=2;
   	    	if(durch<2){
   	    		commentar=("Aus in der Qualifikation!");
   	    	}
   	    	if(durch>=2 && durch<=4){
   	    		commentar=("Aus in der Vorrunde!");
   	    	}
   	    	if(durch==5){
   	    		commentar=("Aus im Achtelfinale!");
   	    	}
   	    	if(durch==6){
   	    		commentar=("Aus im Viertelfinale!");
   	    	}
   	    	if(durch==7){
   	    		commentar=("Aus im Halbfinale!");
   	    	}
   	    	if(durch==8){
   	    		commentar=("Vizeweltmeister!");
   	    	}
   	    	if(durch==9){
   	    		commentar=("Weltmeister!");
   	    	}
    	 	 // Extras: textgr is the button text size, rfrage the count of right answers,
    	 	 // anz_fragen the questions reached, and breite and horz the unscaled widths received
    	 	 // at start.
    	 	 Intent beispiel2 = new Intent(this, quiz_ende_Activity.class);
    		 beispiel2.putExtra("textgr",pixel1);
     		beispiel2.putExtra("rfrage",points);
     		beispiel2.putExtra("anz_fragen",durch);
     		beispiel2.putExtra("breite",breite);
     		beispiel2.putExtra("commentar",commentar);
     		beispiel2.putExtra("horz",breite_ueber);
     		startActivity(beispiel2);
    		finish();
    	}
	}
    
    /**
     * Shared by all buttons: btn1 to btn4 record the chosen answer number in vor1 and call
     * pruefen, btn5 moves on, btn6 ends the quiz, and any other view matches no branch.
     */
    private View.OnClickListener btnlistener = new View.OnClickListener() {

		public void onClick(View v) {

			if (v == btn1) 
			{	
			sound_spiel=1;
			vor=ant1;	
			vor1="1";
			time2 = System.currentTimeMillis();
			pruefen();
			}
			else if(v == btn2) 
			{
			vor=ant2;
			time2 = System.currentTimeMillis();
			sound_spiel=1;
			vor1="2";
			pruefen();
			}	
			else if(v == btn3) 
			{
			vor=ant3;
			sound_spiel=1;
			vor1="3";
			time2 = System.currentTimeMillis();
			pruefen();
				}			
			else if(v == btn4) 
			{
			vor=ant4;
			time2 = System.currentTimeMillis();
			sound_spiel=1;
			vor1="4";
			pruefen();
			}		
			else if(v == btn5) 
			{
					// Advance only if points equals durch, meaning the current question got a
					// right first answer, and the delay set in pruefen has passed; a wrong first
					// answer has already ended the quiz, so inequality here means no answer yet.
					if (durch==points){
						time2 = System.currentTimeMillis();
		            	if(time2>time1){
			            	btn8.setVisibility(View.INVISIBLE);
							sound_spiel=1;
							// Next question number, with beantwortet reset so its first tap is
							// scored.
							durch+=1;
							beantwortet=1;
							frage();
							}
					}
					else{
						    Context context = getApplicationContext();
						    String text2="Bitte die Frage beantowrten!";
					    	Toast einToast2 = Toast.makeText(context, text2, Toast.LENGTH_LONG);
					    	einToast2.show();
						}
			}
			else if(v == btn6) 
			{
			// Ends with the current durch, even when the shown question is still unanswered.
			time2 = System.currentTimeMillis();
			absprung();
			}
		}

		}; 
    
	@Override
	public void onDestroy() {
		super.onDestroy();
		soundpool1.release();
		soundpool2.release();
	}
}
