package raltezo.raltezo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Button;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** Starts a quiz the way the menu does and plays it through its buttons. */
final class Quiz {

	static final String[] PREFIXES = { "A", "B", "C", "T", "ST", "SX", "E", "G", "M" };
	static final int[] COUNTS = { 30, 35, 26, 38, 29, 33, 33, 42, 28 };

	/** The menu, started as the splash starts it. */
	private static menu_quiz_Activity menu() {
		Sounds.install();
		Intent splash = new Intent().putExtra("breite", 800f).putExtra("horz", 1280f).putExtra("textgr", 24);
		return Robolectric.buildActivity(menu_quiz_Activity.class, splash).setup().get();
	}

	/** The intent that the menu's button starts. */
	static Intent fromMenu(int buttonId) {
		menu_quiz_Activity menu = menu();
		menu.findViewById(buttonId).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	/** The intent that the Themen dialog starts for the topic at position item. */
	static Intent themeFromMenu(int item) {
		menu_quiz_Activity menu = menu();
		menu.findViewById(R.id.button3).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(dialog).clickOnItem(item);
		return shadowOf(menu).getNextStartedActivity();
	}

	static <T extends Activity> ActivityController<T> run(Class<T> quiz, Intent fromMenu) {
		assertEquals(quiz.getName(), fromMenu.getComponent().getClassName());
		return Robolectric.buildActivity(quiz, fromMenu).setup();
	}

	static <T extends Activity> T start(Class<T> quiz, Intent fromMenu) {
		return run(quiz, fromMenu).get();
	}

	static String text(Activity quiz, int id) {
		return ((Button) quiz.findViewById(id)).getText().toString();
	}

	/** The resource name of the question on screen, found by its text in the label. */
	static String shown(Activity quiz) {
		String label = text(quiz, R.id.button15);
		String question = label.substring(label.indexOf(" : ") + 3);
		for (int p = 0; p < PREFIXES.length; p++) {
			for (int n = 1; n <= COUNTS[p]; n++) {
				if (fields(PREFIXES[p] + n)[0].equals(question)) {
					return PREFIXES[p] + n;
				}
			}
		}
		throw new AssertionError("no question string holds " + question);
	}

	static String[] fields(String name) {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		return res.getString(res.getIdentifier(name, "string", "raltezo.raltezo")).split(";");
	}

	static final int[] ANSWERS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4 };

	/** Clicks the right or a wrong answer button to the question on screen. */
	static void answer(Activity quiz, boolean right) {
		int n = Integer.parseInt(fields(shown(quiz))[6]);
		quiz.findViewById(ANSWERS[right ? n - 1 : n % 4]).performClick();
	}

	static void weiter(Activity quiz) {
		quiz.findViewById(R.id.button5).performClick();
	}

	/** The result screen's intent that the quiz started. */
	static Intent result(Activity quiz) {
		Intent end = shadowOf(quiz).getNextStartedActivity();
		assertEquals(quiz_ende_Activity.class.getName(), end.getComponent().getClassName());
		return end;
	}

	static int played(android.media.SoundPool pool) {
		List<?> played = ReflectionHelpers.getField((ShadowSoundPool) shadowOf(pool), "playedSounds");
		return played.size();
	}
}
