/*
 * Shows the quiz main menu. onCreate reads the screen height (extra breite) and width (extra
 * horz), starts looping music and sizes seven buttons from those two values. Clicks stop the music
 * and open a quiz screen with the same two extras, open a topic dialog, show the imprint screen,
 * or finish. A topic choice sets a question count and an index code that start() passes on with
 * the sizes. One MediaPlayer is shared by every handler: stopped on navigation and in onPause,
 * recreated in onRestart and released in onDestroy.
 */
package raltezo.raltezo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.IOException;

import org.apache.http.impl.client.DefaultHttpClient;

public class menu_quiz_Activity extends Activity {

	private Button btn1;
	private Button btn2;
	private Button btn3;
	private Button btn4;
	private Button btn5;
	private Button btn6;
	private Button btn7;
	private Button btn8;

	String frage1, frage2, frage3, frage4, vor, vor1;
	String frage5, frage6, frage7, frage8;
	String s1, s2, s3, s4, loes1, loes, frage_index;
	String s5, s6, s7, s8;
	String s9, s10, s11, s12;
	String s13, s14, s15, s16;
	String s17, s18, s19, s20, mann, gegner;
	String s21, s22, s23, s24;
	String s25, s26, s27, s28;
	String s29, s30, s31, s32;
	String s33, s34, s35, s36;
	String s37, s38, ant1, ant2, ant3, ant4, antwort, bezug1, ort, pfiff, man;
	Integer punkte, reihenfolge, durch, zu1, zu2, zu3, zu4, zu5, zu6, zu7, zu8;
	String punkte_help, ueber_frage1, ueber_frage2, ueber_frage3, ueber_frage4,
			ueber_frage5, ueber_frage6, ueber_frage7, ueber_frage8;
	Float breite_1;
	Float breite_horz;
	Float breite_horz_ueber;
	Float pixel, pixel1, hoehe_button, breite_button;
	Integer hoehe, breite;
	String frage_1, frage_2, frage_3, frage_4;
	String frage_5, frage_6, frage_7, frage_8;
	TableRow row3;
	LinearLayout params;
	TextView mtextView2;
	TextView mtextView3;
	TextView mtextView4i;
	String spieltag;
	Integer anzahl;
	String help, tag;
	Integer explosionId = -1, sound_spiel = 1;
	SoundPool soundpool1;
	Integer beantwortet = 1;
	String letztes;
	MediaPlayer mediaplayer;
	Integer ende = 1;
	long time1, time2;
	String fragetext;
	String news;
	String date;
	String ueber;
	Integer points;
	private DefaultHttpClient client = new DefaultHttpClient();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.einstieg);

		// Bundle mit den Daten von der Splashactivity
		Bundle daten = getIntent().getExtras();
		// getExtras must not be null here; a missing key yields 0 from getFloat, which turns every
		// size derived below into 0.
		breite_1 = daten.getFloat("breite");

		breite_horz = daten.getFloat("horz");
		// breite_horz_ueber keeps the unscaled width for the next screens, because breite_horz is
		// overwritten with 35 percent of it further down.
		breite_horz_ueber = daten.getFloat("horz");

		// mucke must run before any click or onPause, since the click handlers and onPause call
		// methods on the player it creates.
		mucke();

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

		btn7 = (Button) findViewById(R.id.button7);
		btn7.setOnClickListener(btnlistener);

		// Text size is 0.046875 of the height passed in, e.g. 1280 gives 60, in pixels.
		pixel = (float) (0.046875 * breite_1);
		pixel1 = (float) (0.05 * breite_1);

		// Two round backgrounds with a one-pixel black outline, red for Exit and cyan for
		// Impressum.
		GradientDrawable mBgRedHexa = new GradientDrawable();
		mBgRedHexa.setShape(GradientDrawable.OVAL);
		mBgRedHexa.setStroke(1, 0xff000000);
		mBgRedHexa.setColor(0xffff0000);

		GradientDrawable mBgRedHexa_blau = new GradientDrawable();
		mBgRedHexa_blau.setShape(GradientDrawable.OVAL);
		mBgRedHexa_blau.setStroke(1, 0xff000000);
		mBgRedHexa_blau.setColor(0xff00ffff);

		btn1.setText("Best of 9");
		btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
		btn1.setTypeface(null, Typeface.BOLD);

		btn2.setText("Alle Fragen");
		btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
		btn2.setTypeface(null, Typeface.BOLD);

		btn3.setText("Themen");
		btn3.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
		btn3.setTypeface(null, Typeface.BOLD);

		btn4.setText("Quickie");
		btn4.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
		btn4.setTypeface(null, Typeface.BOLD);

		btn5.setText("WM-Modus");
		btn5.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
		btn5.setTypeface(null, Typeface.BOLD);

		btn6.setText("Exit");
		btn6.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
		btn6.setTypeface(null, Typeface.BOLD);
		btn6.setBackgroundColor(0xffff0000);
		btn6.setTextColor(0xffffffff);
		// setBackgroundDrawable replaces the colour set two lines above, so the button shows the
		// red oval.
		btn6.setBackgroundDrawable(mBgRedHexa);

		btn7.setText("Impressum");
		btn7.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
		btn7.setTypeface(null, Typeface.BOLD);
		btn7.setBackgroundColor(0xff000000);
		btn7.setTextColor(0xff000000);
		btn7.setBackgroundDrawable(mBgRedHexa_blau);

		final TextView mtextView4c = (TextView) findViewById(R.id.text_help);
		mtextView4c.setText("Quizmodus");
		mtextView4c.setTypeface(null, Typeface.BOLD);
		mtextView4c.setBackgroundColor(Color.TRANSPARENT);
		mtextView4c.setFocusable(false);
		mtextView4c.setClickable(false);
		mtextView4c.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
		mtextView4c.setTextColor(0xffffffff);

		// Example: a width of 720 and a height of 1280 give a minimum button width of 252 px and a
		// minimum height of round(230.4) = 230 px.
		breite_horz = (float) (breite_horz * 0.35);
		hoehe_button = (float) (breite_1 * 0.18);
		hoehe = Math.round(hoehe_button);
		breite = Math.round(breite_horz);

		btn1.setMinWidth(breite);
		btn2.setMinWidth(breite);
		btn3.setMinWidth(breite);
		btn4.setMinWidth(breite);
		btn5.setMinWidth(breite);
		btn6.setMinWidth(breite);
		btn7.setMinWidth(breite);

		btn1.setMinHeight(hoehe);
		btn2.setMinHeight(hoehe);
		btn3.setMinHeight(hoehe);
		btn4.setMinHeight(hoehe);
		btn5.setMinHeight(hoehe);
		btn6.setMinHeight(hoehe);
		btn7.setMinHeight(hoehe);
		
		
		row3 = (TableRow)findViewById(R.id.tableRow3);
				
		btn3.setText("Themen");
					
	}

	private View.OnClickListener btnlistener = new View.OnClickListener() {

		public void onClick(View v) {
			// Buttons are matched by identity; the checks are separate ifs, but a view equals at
			// most one button, so only one branch runs.
			if (v == btn1) {
				// The player is stopped but kept; onRestart releases it and starts new music when
				// the user comes back.
				mediaplayer.stop();
				/* nächste Activity */
				Intent beispiel2 = new Intent(menu_quiz_Activity.this,
						quizActivity.class);
				beispiel2.putExtra("breite", breite_1);
				beispiel2.putExtra("horz", breite_horz_ueber);

				startActivity(beispiel2);
				/* ende */
			}

			if (v == btn2) {
				mediaplayer.stop();
				/* nächste Activity */
				Intent beispiel2 = new Intent(menu_quiz_Activity.this,
						all_quizActivity.class);
				beispiel2.putExtra("breite", breite_1);
				beispiel2.putExtra("horz", breite_horz_ueber);

				startActivity(beispiel2);
				/* ende */
			}

			if (v == btn3) {
				// The first call builds the dialog through onCreateDialog; the activity then keeps
				// it and shows the same instance again.
				showDialog(ALERT_DIALOG);
			}

			if (v == btn4) {
				mediaplayer.stop();
				/* nächste Activity */
				Intent beispiel2 = new Intent(menu_quiz_Activity.this,
						quiz_alle_Activity.class);
				beispiel2.putExtra("breite", breite_1);
				beispiel2.putExtra("horz", breite_horz_ueber);

				startActivity(beispiel2);
				/* ende */
			}

			if (v == btn5) {
				mediaplayer.stop();
				/* nächste Activity */
				Intent beispiel2 = new Intent(menu_quiz_Activity.this,
						wmmod_quizActivity.class);
				beispiel2.putExtra("breite", breite_1);
				beispiel2.putExtra("horz", breite_horz_ueber);

				startActivity(beispiel2);
				/* ende */
			}

			if (v == btn6) {
				absprung();
			}

			if (v == btn7) {
				mediaplayer.stop();
				/* nächste Activity */
				Intent beispiel2 = new Intent(menu_quiz_Activity.this,
						editionActivity.class);

				// editionActivity gets no size extras, unlike the quiz screens.
				startActivity(beispiel2);
				/* ende */
			}
		}
	};

	// Für Dialog
	private final int ALERT_DIALOG = 0;

	// Die Dialog-Methoden

	@Override
	protected Dialog onCreateDialog(int id) {
		// Unknown ids fall through the switch and return null.
		Dialog ergebnis = null;

		switch (id) {
		// Erzeugen des Alert-Dialogs
		case ALERT_DIALOG:
			ergebnis = erzeugeAlertDialog();
			break;
		}
		return ergebnis;
	}

	private AlertDialog erzeugeAlertDialog() {

		// The position of the item picked selects the branch below, so this order must match the
		// count and code pairs there.
		final String[] typen = { "Länder", "Platzierung", "Stadien/Städte",
				"Trainer", "Spieler Kategorie 1", "Spieler Kategorie 2",
				"Ergebnisse/Torschützen", "Gegner", "Mixed/Kurioses" };

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Wähle ein Themengebiet!");
		builder.setItems(typen, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				// Each item sets anzahl and frage_index before start(), which forwards them as
				// zahl and index: item 3, Trainer, sends 38 and T.
				if (item == 0) {

					anzahl = 30;
					frage_index = "A";
					start();

					dialog.dismiss();
				} else if (item == 1) {
					anzahl = 35;
					frage_index = "B";
					start();

					dialog.dismiss();
				} else if (item == 2) {
					anzahl = 26;
					frage_index = "C";
					start();

					dialog.dismiss();
				} else if (item == 3) {
					anzahl = 38;
					frage_index = "T";
					start();

					dialog.dismiss();
				} else if (item == 4) {
					anzahl = 29;
					frage_index = "ST";
					start();

					dialog.dismiss();
				} else if (item == 5) {
					anzahl = 33;
					frage_index = "SX";
					start();

					dialog.dismiss();
				} else if (item == 6) {
					anzahl = 33;
					frage_index = "E";
					start();

					dialog.dismiss();
				} else if (item == 7) {
					anzahl = 42;
					frage_index = "G";
					start();

					dialog.dismiss();
				} else if (item == 8) {
					anzahl = 28;
					frage_index = "M";
					start();

					dialog.dismiss();
				}
			}
		});
		// Not cancelable: the back key does not close the list, so the user has to pick a topic.
		builder.setCancelable(false);
		AlertDialog alertDialog = builder.create();
		return (alertDialog);
	}

	private void start() {

		mediaplayer.stop();
		Intent beispiel3 = new Intent(menu_quiz_Activity.this,
				themen_quizActivity.class);
		// Sends breite_1 and breite_horz_ueber from onCreate plus the anzahl and frage_index the
		// dialog set just before.
		beispiel3.putExtra("breite", breite_1);
		beispiel3.putExtra("horz", breite_horz_ueber);
		beispiel3.putExtra("zahl", anzahl);
		beispiel3.putExtra("index", frage_index);
		startActivity(beispiel3);
	}

	private void absprung() {

		// ende moves from 1 to 2 on the first Exit press, so repeated presses do nothing.
		if (ende == 1) {
			ende = 2;
			mediaplayer.stop();
			finish();
		}
	}

	private void mucke() {
		// Each call puts a new player into the shared field, so the previous one has to be
		// released first, as onRestart does.
		mediaplayer = new MediaPlayer();
		try {
			// MMMUSIK
			AssetFileDescriptor afd1 = getResources().getAssets().openFd(
					"landung_musik.de.mp3");
			mediaplayer.setDataSource(afd1.getFileDescriptor(),
					afd1.getStartOffset(), afd1.getLength());
			afd1.close();
			// prepare runs synchronously and must finish before start; looping is set after
			// playback has begun.
			mediaplayer.prepare();
			mediaplayer.start();
			mediaplayer.setLooping(true); // Set looping
		} catch (IOException e) {
			e.printStackTrace();
			// Any I/O failure while opening the asset is rethrown unchecked, so the activity fails
			// to start.
			throw new RuntimeException("tesrt");
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Only stopped here; a stopped player cannot start again without preparing, which is why
		// onRestart replaces it.
		this.mediaplayer.stop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mediaplayer.stop();
		// After release the player can no longer be used.
		this.mediaplayer.release();
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// The player stopped in onPause is released before mucke makes a new one.
		mediaplayer.release();
		mucke();
	}

}
