/*
 * Tests the main menu, started with the extras the splash passes. It covers button labels and
 * sizes derived from those extras, the looping music, and which activity and extras each button
 * starts. It also covers the Themen dialog and Exit. A fresh menu is built per test.
 * getNextStartedActivity removes the intent it returns, so each click must be read exactly once
 * and in order.
 */
package raltezo.raltezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class menu_quiz_ActivityTest {

	private ActivityController<menu_quiz_Activity> controller;
	private menu_quiz_Activity menu;

	@Before
	public void startFromSplash() {
		Sounds.install();
		// Width and height differ, so a helper that swapped "breite" and "horz" would fail.
		Intent intent = new Intent().putExtra("breite", 800f).putExtra("horz", 480f).putExtra("textgr", 24);
		controller = Robolectric.buildActivity(menu_quiz_Activity.class, intent).setup();
		menu = controller.get();
	}

	private Button button(int id) {
		return (Button) menu.findViewById(id);
	}

	/**
	 * Pops the next started intent and checks the sizes pass through unchanged.
	 */
	private void assertStartedWithSizes(Class<?> expected) {
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		assertEquals(800f, next.getFloatExtra("breite", 0), 0);
		assertEquals(480f, next.getFloatExtra("horz", 0), 0);
	}

	@Test
	public void quizButtonsStopTheMusicAndStartTheirQuizWithTheSizes() {
		assertEquals("Quizmodus", ((TextView) menu.findViewById(R.id.text_help)).getText().toString());
		int[] ids = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7 };
		String[] texts = { "Best of 9", "Alle Fragen", "Themen", "Quickie", "WM-Modus", "Exit", "Impressum" };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(texts[i], button(ids[i]).getText().toString());
			// 800 × 0.18 rounds to 144 and 480 × 0.35 to 168, so minimum height follows "breite"
			// and minimum width "horz".
			assertEquals(Math.round(800 * 0.18), button(ids[i]).getMinHeight());
			assertEquals(Math.round(480 * 0.35), button(ids[i]).getMinWidth());
		}
		assertTrue(Sounds.playsLooping(menu.mediaplayer));

		// Every click queues one intent that is popped right after, keeping clicks and intents
		// aligned.
		button(R.id.button1).performClick();
		assertFalse(menu.mediaplayer.isPlaying());
		assertStartedWithSizes(quizActivity.class);
		button(R.id.button2).performClick();
		assertStartedWithSizes(all_quizActivity.class);
		button(R.id.button4).performClick();
		assertStartedWithSizes(quiz_alle_Activity.class);
		button(R.id.button5).performClick();
		assertStartedWithSizes(wmmod_quizActivity.class);
		// Impressum's intent is read here to leave the queue empty; only its target is checked.
		button(R.id.button7).performClick();
		assertEquals(editionActivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void comingBackRestartsTheMusic() {
		MediaPlayer first = menu.mediaplayer;
		button(R.id.button1).performClick();
		// Covers and returns to the menu; it must hold a new player, playing and looping, not the
		// old one.
		controller.pause().stop().restart().start().resume();
		assertNotSame(first, menu.mediaplayer);
		assertTrue(Sounds.playsLooping(menu.mediaplayer));
	}

	@Test
	public void themenListsNineTopicsAndStartsTheChosenOne() {
		button(R.id.button3).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertArrayEquals(new CharSequence[] { "Länder", "Platzierung", "Stadien/Städte", "Trainer",
				"Spieler Kategorie 1", "Spieler Kategorie 2", "Ergebnisse/Torschützen", "Gegner", "Mixed/Kurioses" },
				shadowOf(dialog).getItems());

		// Item 4, "Spieler Kategorie 1", maps to prefix "ST" with 29 questions, like
		// Quiz.PREFIXES[4] and COUNTS[4].
		shadowOf(dialog).clickOnItem(4);
		assertFalse(dialog.isShowing());
		assertFalse(menu.mediaplayer.isPlaying());
		// Peeks first, because assertStartedWithSizes removes the intent before its other extras
		// are read.
		Intent next = shadowOf(menu).peekNextStartedActivity();
		assertStartedWithSizes(themen_quizActivity.class);
		assertEquals(29, next.getIntExtra("zahl", 0));
		assertEquals("ST", next.getStringExtra("index"));
	}

	@Test
	public void exitStopsTheMusicAndFinishesTheMenu() {
		// Exit stops the music and finishes the menu without starting another screen.
		button(R.id.button6).performClick();
		assertFalse(menu.mediaplayer.isPlaying());
		assertTrue(menu.isFinishing());
		assertNull(shadowOf(menu).getNextStartedActivity());
	}
}
