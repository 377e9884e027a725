/*
 * Runs a nine-question quiz on one screen. onCreate draws one random question per category from
 * string resources, folge puts the nine into one of several fixed orders, and frage shows the
 * question that durch points to. Each question string is split by zerhacken and drawn by
 * befuellen. One shared click listener sends the answer buttons to pruefen, the next button back
 * to frage, and the end button to absprung. durch, points, beantwortet and time1 are fields shared
 * by all these methods, and absprung hands the results to quiz_ende_Activity and closes this
 * screen.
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

public class quizActivity extends Activity {
	/**
	 * Questions in play order: folge fills these from frage1..frage9, and frage reads the one for
	 * the current durch.
	 */
	String ueber_frage1;
	String ueber_frage2;
	String ueber_frage3;
	String ueber_frage4;
	String ueber_frage5;
	String ueber_frage6;
	String ueber_frage7;
	String ueber_frage8;
	String ueber_frage9;
	
	/**
	 * Raw question strings loaded in onCreate, one per category prefix, before any reordering.
	 */
	String frage1;
	String frage2;
	String frage3;
	String frage4;
	String frage5;
	String frage6;
	String frage7;
	String frage8;
	String frage9;
	
	/**
	 * Resource names such as "A7", built from a category prefix and a random number.
	 */
	String frage_1;
	String frage_2;
	String frage_3;
	String frage_4;
	String frage_5;
	String frage_6;
	String frage_7;
	String frage_8;
	String frage_9;
	
	/**
	 * s1..s9 hold the decimal text of zu1..zu9 and are used to build the frage_ names.
	 */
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
	
    String spieltag;

	String fragetext;
	String ant1;
	String ant2;
	String ant3;
	String ant4;
	String loes;
	String antwort;
	String punkte_help;
	String ueber;
	String pfiff;
	String gegner;
	String tag;
	String loes1;
	String date;
	String vor;
	String vor1;
	String help;
	String ort;
	String bezug1;
	Float pixel;
	Float pixel1;
	Float breite;
	Float breite_horz;
	Float breite_ueber;
	Float hoehe_button;
	TextView mtextView2;
	TextView mtextView3;
	TextView mtextView4i;
	 private Button btn1;
	    private Button btn2;
	    private Button btn3;
	    private Button btn4;
	    private Button btn5;
	    private Button btn6;
	    private Button btn7;
	    private Button btn8;
	    Integer zu1;
	    Integer zu2;
	    Integer zu3;
	    Integer zu4;
	    Integer zu5;
	    Integer zu6;
	    Integer zu7;
	    Integer zu8;
	    Integer zu9;
	    Integer breite2;
		
		/**
		 * Stays -1 if the sound asset cannot be opened.
		 */
		Integer jubelId = -1;
		Integer lacherId = -1;
		Integer sound_spiel = 1;
		/**
		 * 1-based number of the current question; any value above 9 ends the quiz in frage.
		 */
		Integer durch;
		Integer punkte;
		/**
		 * Index of the permutation that folge applies.
		 */
		Integer reihenfolge;
		/**
		 * Number of questions whose first answer was right.
		 */
		Integer points;
	    Integer hoehe;
	    /**
	     * Button 5 advances only while time2 is later than time1; pruefen moves time1 ahead to
	     * block it briefly.
	     */
	    long time1;
	    long time2;
		SoundPool soundpool1;
		SoundPool soundpool2;
		 /**
		  * 1 while the current question is unanswered, 2 after any answer, so only the first
		  * answer can score.
		  */
		 Integer beantwortet = 1;
		 /**
		  * Guard that lets absprung start the end screen only once.
		  */
		 Integer ende = 1;
		
	private final int ALERT_DIALOG = 0;
	private DefaultHttpClient client = new DefaultHttpClient();

	String news;
	String letztes;
	String mann;
	String man;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.quiz);
		
	
		// The starting Intent must carry extras. "breite" drives every text and button size below,
		// and "horz" drives the button width.
		Bundle  daten=getIntent().getExtras();
		breite_horz = daten.getFloat("horz");
		breite = daten.getFloat("breite");
		breite_ueber=breite_horz;
		
		// Each pool loads one clip. Loading runs in the background, so the ids are valid before
		// playback has actually finished loading.
		soundpool1 = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		try {
			AssetManager asset2 = getResources().getAssets();
			AssetFileDescriptor afd2 = asset2.openFd("jubel.mp3");

			jubelId = soundpool1.load(afd2, 1);
			afd2.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		
		soundpool2 = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		try {
			AssetManager asset3 = getResources().getAssets();
			AssetFileDescriptor afd3 = asset3.openFd("lacher.mp3");

			lacherId = soundpool2.load(afd3, 1);
			afd3.close();

		} catch (IOException e) {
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
   	
   	Random reihe = new Random();
   	// nextInt(7) + 1 yields a value from 1 to 7, which selects the order folge uses.
   	reihenfolge= reihe.nextInt(7) + 1 ;
         // Reference time for the next-button gate in the click listener.
         time1 = System.currentTimeMillis();

   	
   	 Random r = new Random();
   	 // Each bound must match the number of string resources with that category's prefix. For
   	 // example, nextInt(29) + 1 gives 1 to 29, so frage_1 is one of "A1" through "A29".
   	 zu1=r.nextInt(29)+ 1;
   	 zu2=r.nextInt(34)+ 1;
   	 zu3=r.nextInt(25)+ 1;
   	 
   	 zu4=r.nextInt(37) + 1;
   	 zu5=r.nextInt(28)+ 1;
   	 zu6=r.nextInt(32)+ 1;
   	 zu7=r.nextInt(32)+ 1;
   	 zu8=r.nextInt(41)+ 1;
   	 zu9=r.nextInt(27)+ 1;
   	 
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
  	   String packagename = getPackageName();
       // Fragen werden über ihren Ressourcennamen aus den String-Ressourcen geladen
       
       int resid = getResources().getIdentifier(frage_1,"string",packagename);
       // getIdentifier returns 0 when no resource has that name, and getString(0) then throws
       // Resources.NotFoundException, so every generated name must exist.
       frage1= getString(resid);

       int resid1 = getResources().getIdentifier(frage_2,"string",packagename);
       frage2= getString(resid1);

       int resid2 = getResources().getIdentifier(frage_3,"string",packagename);
       frage3= getString(resid2);

       int resid3 = getResources().getIdentifier(frage_4,"string",packagename);
       frage4= getString(resid3);

       int resid4 = getResources().getIdentifier(frage_5,"string",packagename);
       frage5= getString(resid4);

       int resid5 = getResources().getIdentifier(frage_6,"string",packagename);
       frage6= getString(resid5);

       int resid6 = getResources().getIdentifier(frage_7,"string",packagename);
       frage7= getString(resid6);

       int resid7 = getResources().getIdentifier(frage_8,"string",packagename);
       frage8= getString(resid7);

       int resid8 = getResources().getIdentifier(frage_9,"string",packagename);
       frage9= getString(resid8);
       
       // Starting at 1 makes folge's call to frage show the first slot.
       durch=1;
       points=0;
       
       
	
	// Every size scales with breite and breite_horz. For example, breite 640 gives question text
	// 30 px, answer text 32 px, and button height 115.2, rounded to 115; horz 1280 gives a minimum
	// width of 448.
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
		
	
		// btn6 is the end button; befuellen gives it a red oval.
		btn6.setText("Ende");
		
		
		folge();
	
		
	}
	
	
	
	
	
	/**
	 * Every branch assigns each of frage1..frage9 exactly once, so no question repeats or goes
	 * missing. frage1..frage9 must already be loaded, and the method ends by showing the first
	 * question.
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
	 * For durch 1 to 9, takes that slot, splits it into fields and redraws the screen. A value
	 * above 9, reached by pressing next after question 9, ends the quiz instead.
	 */
	public void frage(){
		if (durch==1){
			ueber=ueber_frage1;
			zerhacken();
			befuellen();
			
		}
		
		if (durch==2){
			ueber=ueber_frage2;
			zerhacken();
			befuellen();
		}
			
		else if (durch==3){
			ueber=ueber_frage3;
			zerhacken();
			befuellen();
		}
			
		else if (durch==4){
			ueber=ueber_frage4;
			zerhacken();
			befuellen();
		}
			
		else if (durch==5){
			ueber=ueber_frage5;
			zerhacken();
			befuellen();
		}
			
		else if (durch==6){
			ueber=ueber_frage6;
			zerhacken();
			befuellen();
		}
			
		else if (durch==7){
			ueber=ueber_frage7;
			zerhacken();
			befuellen();
		}
		else if(durch==8){
			ueber=ueber_frage8;
			zerhacken();
			befuellen();
		}
		else if(durch==9){
			ueber=ueber_frage9;
			zerhacken();
			befuellen();
		}
		else if (durch>9) {
			
			absprung();
		}
		
		
	}
	
	public void zerhacken(){
        // A question string needs at least seven ";"-separated fields: question, four answers,
        // explanation text, and the number of the correct answer. For example,
        // "Q?;a;b;c;d;Because;3" makes button 3 correct.
        String sep [] = ueber.split(";");
        
        fragetext=sep[0];
       ant1=sep[1];
       ant2=sep[2];
       ant3=sep[3];
       ant4=sep[4];
       loes=sep[5];
       punkte_help=sep[6];
       // The seventh field is kept as text for pruefen's comparison with the button number.
       // Integer.valueOf throws NumberFormatException if that field is not a whole number.
       loes1=sep[6];
       punkte=Integer.valueOf(punkte_help);
        
		
	}
	
	/**
	 * Called once per question, so it rebuilds every button's text and style each time.
	 */
	public void befuellen(){
		
		// The red oval styles the end button and the light blue oval the next button.
		GradientDrawable gradientDrawable2 = new GradientDrawable();
		gradientDrawable2.setShape(GradientDrawable.OVAL);
		gradientDrawable2.setStroke(1, 0xFF000000);
		gradientDrawable2.setColor(Color.RED);
		

		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(GradientDrawable.OVAL);
		gradientDrawable.setStroke(1, 0xFF000000);
		gradientDrawable.setColor(Color.parseColor("#C6E2FF"));
		
		
		// btn7 acts as a plain label for the question: it has a transparent background and cannot
		// be clicked.
		btn7.setText("Frage " + durch + " : " +fragetext);
		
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
        btn5.setBackgroundDrawable(gradientDrawable);
        btn5.setSingleLine(true);
        
        
        btn6.setTypeface(null, Typeface.BOLD);
        btn6.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel1);
        btn6.setBackgroundDrawable(gradientDrawable2);
        btn6.setTextColor(Color.WHITE);
        btn6.setSingleLine(true);
        
   	
        // Minimum sizes are applied again after the new texts and styles are set.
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
	 * One listener serves all buttons and tells them apart by identity.
	 */
	private View.OnClickListener btnlistener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			
			if (v ==btn1) {
				
				// Resetting sound_spiel to 1 on each answer click lets pruefen play its sound once
				// per click. vor1 holds the button number as text, which is compared with loes1.
				sound_spiel=1;
				vor=ant1;
				vor1="1";
				 time2 = System.currentTimeMillis();
				pruefen();
				
		
	}
			
			else if (v ==btn2) {
				vor=ant2;
				 time2 = System.currentTimeMillis();
				sound_spiel=1;
				vor1="2";
				pruefen();
				
			}
			
			
		else if (v ==btn3) {
			vor=ant3;
			sound_spiel=1;
			vor1="3";
			 time2 = System.currentTimeMillis();
			pruefen();
				
			}
		
		
	else if (v ==btn4) {
		vor=ant4;
		 time2 = System.currentTimeMillis();
		sound_spiel=1;
		vor1="4";
		pruefen();
			
		}
		
	
    else if (v ==btn5) {
    	 time2 = System.currentTimeMillis();
    	
	
    	 // time1 is the start time, or now plus 4000 ms after a repeat-answer toast, so the next
    	 // button does nothing for about four seconds after that toast.
    	 if(time2>time1) {
    			// Hides the previous answer's feedback. Resetting beantwortet lets the new
    			// question score.
    			btn8.setVisibility(View.INVISIBLE);
    			sound_spiel=1;
    			durch=durch+1;
    			beantwortet=1;
    			frage();
    			
		}
		
			}
	
    else if (v ==btn6) {
    	
	
	// absprung subtracts one again, so anz_fragen equals the number of the question on screen. For
	// example, ending at question 3 gives durch 4, then 3.
	durch=durch+1;
	 time2 = System.currentTimeMillis();
	absprung();
		
			}
	

	}
	};
	
			
	/**
	 * Always shows feedback and plays a sound, but changes points only on the first answer to the
	 * current question.
	 */
	public void pruefen(){
		
		
		// Correctness is a string comparison between the answer number from the question data and
		// the clicked button's number.
		if (loes1.equals(vor1)) {
			btn8.setVisibility(View.VISIBLE);
			antwort="Weltmeisterlich... Richtig!  "+ loes;
			btn8.setText(antwort);
			btn8.setTypeface(null, Typeface.BOLD);
	        btn8.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
	        btn8.setFocusable(false);
			btn8.setClickable(false);
			btn8.setBackgroundColor(Color.TRANSPARENT);
			btn8.setTextColor(Color.BLACK);
			
			if(sound_spiel==1){
				soundpool1.play(jubelId, 1, 1, 0, 0, 1);
				sound_spiel=2;
			}
			
			
		}
		
		else{
			btn8.setVisibility(View.VISIBLE);
			
			antwort="Kreisliga... falsch!!";
			
			btn8.setText(antwort);
			btn8.setTypeface(null, Typeface.BOLD);
	        btn8.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
	        btn8.setFocusable(false);
			btn8.setClickable(false);
			btn8.setBackgroundColor(Color.TRANSPARENT);
			btn8.setTextColor(Color.RED);
			
			
			if(sound_spiel==1){
				soundpool2.play(lacherId, 1, 1, 0, 0, 1);
				sound_spiel=2;
			}
			
		}
		
		
		// On a repeat answer, the toast appears only if the gate has expired. time1 then moves
		// 4000 ms ahead, so rapid repeats within four seconds show no further toast and also block
		// the next button.
		if (beantwortet==2){
			if(time2>time1) {
				Context context = getApplicationContext();
			String text = "Du hast die Frage bereits beantwortet!!!";
			int einDauer = Toast.LENGTH_LONG;
		    Toast einToast = Toast.makeText(context, text, einDauer);
		    einToast.show();
		    time1=System.currentTimeMillis(); 
		    time1=time1+4000;
		    
			}
		}
		
		else{
			
		if (loes1.equals(vor1)) {	
			
			
			points=points+1;
			
			
		}
		
		else{
		
		points=points+0;
	
		
		}
		}
		// Set after every answer, right or wrong, so later clicks on this question never score.
		beantwortet=2;
	

	}
	
	
	 /**
	  * The ende check makes later calls do nothing. For example, pressing next after question 9
	  * makes durch 10, which is sent as anz_fragen 9.
	  */
	 private void absprung() { 
		if(ende==1){ 
		   
		 durch=durch-1;
		 ende=2;
		   // The end screen gets the answer text size, points, question count, breite, a fixed
		   // comment and the unscaled horz width.
		   Intent beispiel2 = new Intent(this, quiz_ende_Activity.class); 
		   beispiel2.putExtra("textgr",pixel1);
		   beispiel2.putExtra("rfrage",points); 
		   beispiel2.putExtra("anz_fragen",durch); 
		   beispiel2.putExtra("breite",breite); 
		       beispiel2.putExtra("commentar", "nix"); 
		      
		    	  beispiel2.putExtra("horz",breite_ueber); 
		   

		   startActivity(beispiel2);
		   // Finishing removes the quiz from the back stack, so going back does not return to a
		   // used quiz.
		   finish();
		   }
		  }
	
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees the native audio resources held by both pools.
		soundpool1.release();
		soundpool2.release();
	}
}
