/*
 * Runs a single multiple-choice quiz question. onCreate picks one of eight categories at random
 * and loads a random question string resource from it; frage then hands that string to zerhacken
 * for splitting and to befuellen for filling the buttons. Clicks on the four answer buttons go
 * through btnlistener to pruefen, which shows the verdict, plays a sound and counts a point only
 * for the first answer. The next button (btn5) and the exit button (btn6) both raise durch, which
 * sends control to absprung. absprung starts quiz_ende_Activity with the score and the screen
 * sizes, at most once. time1 and time2 are shared by pruefen and the listener to space out
 * repeated toasts and next presses.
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

public class quiz_alle_Activity extends Activity{
	String s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14,s15,s16,s17,s18,s19,s20,s21,s22,s23,s24,s25,s26,s27,s28,s29,s30,s31,s32,s33,s34,s35,s36,s37,s38;
	Integer reihenfolge,anzahl;
	String frage1,frage2,frage3,frage4,frage5,frage6,frage7,frage8;
	String fragetext,ant1,ant2,ant3,ant4,loes,punkte_help,loes1,help;
	Integer punkte;
	Integer zu1,zu2,durch,points,zu3,zu4,zu5,zu6,zu7,zu8;
	String frage_1,frage_2,frage_3,frage_4,frage_5,frage_6,frage_7,frage_8,vor,vor1,antwort,frage_index;
	TextView mtextView2;
    TextView mtextView3;
    TextView mtextView4i;
    Integer durch_ueber;
    Float breite_ueber;
    String ueber;
    Float pixel,breite,pixel1;
    String ueber_frage1,ueber_frage2,ueber_frage3,ueber_frage4,ueber_frage5,ueber_frage6,ueber_frage7,ueber_frage8;
    long time1,time2;
    /**
     * Both sound ids stay -1 when their asset cannot be opened.
     */
    Integer jubelId = -1;
    Integer lacherId = -1;
    String pfiff,man,ort,mann,date,tag,news,spieltag;
	private Button btn1 = null;
	private Button btn2 = null;
	private Button btn3 = null;
	private Button btn4 = null;
	private Button btn5 = null;
	private Button btn6 = null;
	private Button btn7 = null;
	private Button btn8 = null;
	/**
	 * Every answer click resets this to 1, and it becomes 2 once a sound plays, so one click plays
	 * at most one sound.
	 */
	Integer sound_spiel =1;
	/**
	 * Stays 1 until the first answer has been checked; pruefen then sets it to 2 so later answers
	 * score nothing, and the next button resets it.
	 */
	Integer beantwortet =1;
	SoundPool soundpool1;
	SoundPool soundpool2;
	/**
	 * Guards absprung so the result activity is started at most once.
	 */
	Integer ende =1;
	String bezug1,gegner,letztes;
	Float breite_horz,hoehe_button;
	Integer breite2,hoehe;
	


		    @Override
		    /** Called when the activity is first created. */
		    public void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		       
		       setContentView(R.layout.quiz);
		       // breite drives text sizes and button heights, and horz drives button widths;
		       // breite_ueber keeps the unscaled horz for the result screen, because breite_horz
		       // is overwritten further down.
		       Bundle daten = getIntent().getExtras();
		       breite_horz = daten.getFloat("horz");
		       breite = daten.getFloat("breite");
		       breite_ueber = breite_horz;
		      	       
		       // Allows up to 20 parallel streams. If the asset cannot be opened, jubelId
		       // stays -1.
		       soundpool1 = new SoundPool(20, AudioManager.STREAM_MUSIC,0);
		       
		       try {
		    	   AssetFileDescriptor afd2 = getResources().getAssets().openFd("jubel.mp3");
		           jubelId = soundpool1.load(afd2, 1);
		           afd2.close();
		       } catch (IOException e) {
		    	   e.printStackTrace();
		       }
		       
		       soundpool2 = new SoundPool(20, AudioManager.STREAM_MUSIC,0);	       
		       try {
		    	   AssetFileDescriptor afd3 = getResources().getAssets().openFd("lacher.mp3");
		           lacherId = soundpool2.load(afd3, 1);
		           afd3.close();
		       } catch (IOException e) {
		    	   e.printStackTrace();
		       }
		        
			
		       btn1 = (Button)findViewById(R.id.button1);
		       btn1.setOnClickListener(btnlistener);
			
		       btn2= (Button)findViewById(R.id.button2);
		       btn2.setOnClickListener(btnlistener);
	
		       btn3= (Button)findViewById(R.id.button3);
		       btn3.setOnClickListener(btnlistener);
		    
		       btn4= (Button)findViewById(R.id.button4);
		       btn4.setOnClickListener(btnlistener);
			
		       btn5= (Button)findViewById(R.id.button5);
		       btn5.setOnClickListener(btnlistener);
			
		       btn6= (Button)findViewById(R.id.button6);
		       btn6.setOnClickListener(btnlistener);	
	           
		       btn7= (Button)findViewById(R.id.button15);
		       btn7.setOnClickListener(btnlistener);
			
		       btn8= (Button)findViewById(R.id.button16);
		       btn8.setOnClickListener(btnlistener);
		            	        	      
		       Random reihenfolgeInt = new Random();
		       // nextInt(8) yields 0..7, so the category number is 1 to 8.
		       reihenfolge =  reihenfolgeInt.nextInt(8) + 1;
		
		       time1 = System.currentTimeMillis(); 
		
		       // Each category fixes the resource-name prefix and anzahl, the bound for question
		       // numbers under that prefix.
		       if (reihenfolge==1)
		            { anzahl = 30;
		              frage_index = "A";
		       }
		       else if(reihenfolge==2)
		            { anzahl = 35;
		              frage_index = "B";
		       }
		       else if (reihenfolge==3)
		            { anzahl = 26;
		              frage_index = "C";
		       }
		       else if(reihenfolge==4)
		            { anzahl = 38;
		              frage_index = "T";

		       }
		       else if (reihenfolge==5)
		            { anzahl = 29;
			          frage_index = "ST";
		       }
		       else if (reihenfolge==6)
		            { anzahl = 33;
			          frage_index = "SX";
		       }
		       else if (reihenfolge==7)
		            { anzahl = 33;
			          frage_index = "E";
		       }
			   else if (reihenfolge==8)
		            { anzahl = 42;
			          frage_index = "G";
		       }
			  else if (reihenfolge==9)
		            { anzahl = 28;
			          frage_index = "M";
		       }
		       
			   Random r = new Random();		       
			   // For anzahl 30, nextInt(29) gives 0..28, so zu1 is 1..29 and frage_1 becomes a
			   // name such as "A17".
			   zu1=r.nextInt(anzahl-1)+1;
			   s1= String.valueOf(zu1);		
			   frage_1 = frage_index + s1;
			   
		       String packagename = getPackageName();
	           // Looks the question up by name at run time; getIdentifier returns 0 when no such
	           // string exists, and getString then throws Resources.NotFoundException.
	           int resid = getResources().getIdentifier(frage_1,"string",packagename);
	           frage1=getString(resid);	  	           
	           // durch is the number of the question on screen, starting at 1, and points counts
	           // answers that were correct on the first try.
	           durch = 1;
		       points = 0;
		    			
		    //---Erhoehung Schrift/Pixel---
			// Text sizes in pixels scale with breite. For breite 1280, pixel = 60 and pixel1 = 64.
			pixel = (float)(0.046875 * breite);
			pixel1 = (float)(0.05 * breite);
			breite_horz = (float)(breite_horz * 0.35);
			// Button sizes come from the screen sizes: breite 1280 gives hoehe 230 (230.4
			// rounded), and horz 720 gives breite2 252.
			hoehe_button = (float)(breite * 0.18);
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

			
			 		    		   	          
		       // Only this first question is stored; frage reads it through ueber while durch is
		       // 1.
		       ueber_frage1=frage1;		             
		       frage();
		    	  		 		    	
		    }
		    
		    
		    /**
		     * Shows the question while durch is 1. Any higher value means the player moved on, and
		     * control passes to absprung, which ends the quiz.
		     */
		    public void frage(){
		    	if (durch==1)
		    	 {
		         ueber = ueber_frage1;
		         
		    	 this.zerhacken();
		    	 this.befuellen();
		    	 }
				 else if(durch > 1)
				 {
				  this.absprung();		
				 }
			  }
		    
		    /**
		     * Splits at semicolons into seven fields: the question text, four answer texts, the
		     * text shown after a correct answer, and the 1-based number of the correct button. The
		     * last field is parsed into punkte and kept as a string in loes1 for pruefen. Fewer
		     * than seven fields throws ArrayIndexOutOfBoundsException, and a non-numeric last
		     * field throws NumberFormatException.
		     */
		    public void zerhacken()
		    {
		    	String [] sep1 = ueber.split(";");
			    fragetext= sep1 [0];
			    ant1= sep1 [1];
			    ant2= sep1 [2];
			    ant3= sep1 [3];
			    ant4= sep1 [4];
			    loes= sep1 [5];
			    punkte_help = sep1 [6];
			    loes1= sep1 [6];
			    punkte = Integer.valueOf(punkte_help);
		    }
		 
		   /**
		    * btn7 becomes a non-clickable heading "Frage n : text" and btn1 to btn4 hold the
		    * answers. btn5 gets a light blue oval and btn6 a red oval with white text.
		    */
		   public void befuellen()
		   {
			  
				  GradientDrawable drawable = new GradientDrawable();
				  drawable.setShape(GradientDrawable.OVAL);
				  drawable.setStroke(1, Color.BLACK);
				  drawable.setColor(Color.RED);
				  
				  GradientDrawable drawable1 = new GradientDrawable();
				  drawable1.setShape(GradientDrawable.OVAL);
				  drawable1.setStroke(1, Color.BLACK);
				  drawable1.setColor(Color.parseColor("#C6E2FF"));//Blau
				  
		          btn7.setText("Frage " + durch + " : " + fragetext);
		          btn7.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel);
		         		        		          
		          btn7.setFocusable(false );
		          btn7.setClickable(false );		                             
		          btn7.setBackgroundColor(Color.TRANSPARENT);
		          btn7.setTextColor( Color.WHITE);
		         
		          
		          btn1.setText( ant1 );
		          btn1.setTypeface(null, Typeface.BOLD);    
		          btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
		         
		          btn2.setText( ant2 );
			      btn2.setTypeface(null, Typeface.BOLD);
			      btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
		        
			      btn3.setText( ant3 );
			      btn3.setTypeface(null, Typeface.BOLD);
			      btn3.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
			    
			      btn4.setText( ant4 );
			      btn4.setTypeface(null, Typeface.BOLD);	
			      btn4.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
			    
			      btn5.setTypeface(null, Typeface.BOLD);
			      btn5.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);			     		    
				  btn6.setTypeface(null, Typeface.BOLD);			      
			      btn6.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
			     
			     
			     
			      btn5.setTypeface(null, Typeface.BOLD);	
			      btn5.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
			      btn5.setSingleLine(true);
				  btn5.setBackgroundDrawable(drawable1);
			    
			      btn6.setTypeface(null, Typeface.BOLD);	
			      btn6.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel1);
				  btn6.setSingleLine(true);
				  btn6.setTextColor( Color.WHITE);
				  btn6.setBackgroundDrawable(drawable);
				  
				  //-----------Resolution-------//
				 	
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
		    * Compares vor1, the number of the clicked button, with loes1 and shows the verdict in
		    * btn8 on every click, playing the cheer or the laugh sound.
		    */
		   public void pruefen()
		   {
			   if (loes1.equals(vor1)){
			   btn8.setVisibility(View.VISIBLE);
			   antwort = "Weltmeisterlich... Richtig!"+"  "+loes;
			   btn8.setText( antwort );
			   btn8.setTypeface(null, Typeface.BOLD);
			   btn8.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel);
			   
			    btn8.setFocusable(false );
				btn8.setClickable(false );
			    btn8.setBackgroundColor(Color.TRANSPARENT);		
				btn8.setTextColor( Color.BLACK);
				
				  if (sound_spiel==1){
				  soundpool1.play(jubelId, 1, 1, 0, 0, 1);
				  sound_spiel = 2;}
			   }
			   else{
			   btn8.setVisibility(View.VISIBLE);
			   antwort = "Kreisliga... falsch!!";
			   btn8.setText( antwort );
			   btn8.setTypeface(null, Typeface.BOLD);
			   btn8.setTextSize(TypedValue.COMPLEX_UNIT_PX,pixel);
			   
			    btn8.setFocusable(false );
				btn8.setClickable(false );
			    btn8.setBackgroundColor(Color.TRANSPARENT);		
				btn8.setTextColor( Color.RED);
				
				
				 if (sound_spiel==1){
					  soundpool2.play(lacherId, 1, 1, 0, 0, 1);
				      sound_spiel = 2;}
			   }
			   
			 // For a repeated answer, the toast shows only if time2 is past time1, and time1 then
			 // moves 4 seconds ahead. This limits the toast to one every 4 seconds and also holds
			 // off btn5, which checks the same time1, for that span.
			 if (beantwortet ==2){
			  if (time2>time1){
			  Context context = getApplicationContext();
			  String text = "Du hast die Frage bereits beantwortet!!!";
			  Toast einToast = Toast.makeText(context,text,Toast.LENGTH_LONG);
			  einToast.show();
	    	  	time1 = System.currentTimeMillis();
	    		time1 = time1 + 4000;
			      }
			 }
			 else if(loes1.equals(vor1))
			 {
				 points = points + 1;
			 }
			 else
			 {
				 points = points + 0;				 
			 }
			 // Set after scoring, so the repeat branch above applies from the second click on.
			 beantwortet = 2;
		   }
	
		   /**
		    * Dispatches by button identity: btn1 to btn4 record the chosen answer and its number,
		    * then check it; btn5 moves on, and btn6 quits.
		    */
		   private View.OnClickListener btnlistener = new View.OnClickListener(){
			   		
					public void onClick(View v) {
						
						    if (v == btn1){
						    	sound_spiel =1;
						    	vor=ant1;
						    	vor1="1";
						    	time2 = System.currentTimeMillis();
						    	pruefen();
						    }
							else if (v == btn2){
								vor=ant2;
								time2 = System.currentTimeMillis();
								sound_spiel =1;
								vor1="2";
								pruefen();
							}
							else if (v == btn3){
								vor=ant3;
								sound_spiel =1;
								vor1="3";
								time2 = System.currentTimeMillis();

								pruefen();
							}							
							else if (v == btn4){
								vor=ant4;
								time2 = System.currentTimeMillis();
								sound_spiel =1;
								vor1="4";
								pruefen();
							}
							else if (v == btn5){
								
					    	    // The press is ignored until time1 has passed, so it waits out a
					    	    // running 4-second toast window. Once accepted, it hides the
					    	    // verdict and resets the per-question flags before calling frage.
					    	    time2 = System.currentTimeMillis();
					    	    if (time2 > time1){    		   
				    		    btn8.setVisibility(View.INVISIBLE);
				    		    sound_spiel =1;
							    durch = durch + 1;
							    beantwortet =1;
							    frage();
							    }
							}
							else if (v == btn6){
								// Quitting raises durch just like the next button, so the reported
								// question count is the same either way.
								durch = durch+1;
								time2 =  System.currentTimeMillis();
							    absprung();
							}
						}														
				};

					
		   /**
		    * Passes pixel1 as text size, points as the correct count, durch-1 as questions asked,
		    * both screen sizes and "nix" as commentar, then finishes this activity. With durch 2,
		    * it reports one question asked.
		    */
		   private void absprung()
			  {
			  if (ende ==1){
				  durch_ueber = durch-1;
				  ende = 2;
				  Intent beispiel2 = new Intent( quiz_alle_Activity.this,quiz_ende_Activity.class);
				  beispiel2.putExtra("textgr",pixel1);				  
				  beispiel2.putExtra("rfrage",points);
				  beispiel2.putExtra("anz_fragen",durch_ueber);
				  beispiel2.putExtra("breite",breite);
				  beispiel2.putExtra("horz",breite_ueber);
				  beispiel2.putExtra("commentar","nix");
				  startActivity( beispiel2 );
				  finish();
			  }
			}	   

		   private final int ALERT_DIALOG = 0;
		   private DefaultHttpClient client = new DefaultHttpClient();

	/**
	 * Both sound pools are released with the activity.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		soundpool1.release();
		soundpool2.release();
	}
}
