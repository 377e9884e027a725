/*
 * Checks the answering rules shared by the five quiz modes and the format of every question
 * string. The rules cover the verdict button's text and colour, which sound pool plays, and that
 * only the first answer scores. A second answer also shows a toast and holds Weiter for a while.
 * Plays are counted on the shadow pools and cleared after each verdict, so each check starts from
 * zero.
 */
package raltezo.raltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.SoundPool;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class quizRulesTest {

	private static void assertVerdict(Activity quiz, boolean right, String question) {
		Button verdict = (Button) quiz.findViewById(R.id.button16);
		assertTrue(verdict.isShown());
		if (right) {
			// A right verdict adds the question's sixth field to its fixed text.
			assertEquals("Weltmeisterlich... Richtig!  " + Quiz.fields(question)[5], verdict.getText().toString());
			assertEquals(Color.BLACK, verdict.getCurrentTextColor());
		} else {
			assertEquals("Kreisliga... falsch!!", verdict.getText().toString());
			assertEquals(Color.RED, verdict.getCurrentTextColor());
		}
		SoundPool jubel = ReflectionHelpers.getField(quiz, "soundpool1");
		SoundPool lacher = ReflectionHelpers.getField(quiz, "soundpool2");
		// soundpool1 plays once on a right answer and soundpool2 once on a wrong one, never both.
		assertEquals(right ? 1 : 0, Quiz.played(jubel));
		assertEquals(right ? 0 : 1, Quiz.played(lacher));
		shadowOf(jubel).clearPlayed();
		shadowOf(lacher).clearPlayed();
	}

	/** Wrong then right (right twice in WM-Modus): verdicts and sounds, no score, the toast, Weiter held. */
	private static Activity answerTwice(Activity quiz, boolean wmModus) {
		// Clears earlier toasts so the null check below sees only this question's first answer.
		ShadowToast.reset();
		String question = Quiz.shown(quiz);
		String label = Quiz.text(quiz, R.id.button15);
		// WM-Modus answers right first, because a wrong answer there ends the quiz.
		Quiz.answer(quiz, wmModus);
		assertVerdict(quiz, wmModus, question);
		assertNull(ShadowToast.getLatestToast());
		Quiz.answer(quiz, true);
		assertVerdict(quiz, true, question);
		assertEquals("Du hast die Frage bereits beantwortet!!!", ShadowToast.getTextOfLatestToast());

		// Weiter pressed at once after the second answer is held: same label, no result screen.
		Quiz.weiter(quiz);
		assertEquals(label, Quiz.text(quiz, R.id.button15));
		assertNull(shadowOf(quiz).peekNextStartedActivity());
		return quiz;
	}

	private static int scoreAtEnde(Activity quiz) {
		// button6 leaves the quiz early; the score comes from the result intent.
		quiz.findViewById(R.id.button6).performClick();
		return Quiz.result(quiz).getIntExtra("rfrage", -1);
	}

	@Test
	public void onlyTheFirstAnswerScoresAndASecondHoldsWeiterForFourSeconds() throws Exception {
		Activity best = answerTwice(Quiz.start(quizActivity.class, Quiz.fromMenu(R.id.button1)), false);
		// After about 4.1 s Weiter works again, moving to question 2 and hiding the verdict.
		Thread.sleep(4100);
		Quiz.weiter(best);
		assertTrue(Quiz.text(best, R.id.button15).startsWith("Frage 2 : "));
		assertFalse(((Button) best.findViewById(R.id.button16)).isShown());
		assertEquals(0, scoreAtEnde(best));

		assertEquals(0, scoreAtEnde(answerTwice(Quiz.start(all_quizActivity.class, Quiz.fromMenu(R.id.button2)), false)));
		assertEquals(0, scoreAtEnde(answerTwice(Quiz.start(themen_quizActivity.class, Quiz.themeFromMenu(8)), false)));
		assertEquals(0, scoreAtEnde(answerTwice(Quiz.start(quiz_alle_Activity.class, Quiz.fromMenu(R.id.button4)), false)));
		Activity wm = answerTwice(Quiz.start(wmmod_quizActivity.class, Quiz.fromMenu(R.id.button5)), true);
		// A wrong answer to an already answered question neither ends WM-Modus nor lowers the
		// score of 1.
		Quiz.answer(wm, false);
		assertNull(shadowOf(wm).peekNextStartedActivity());
		assertEquals(1, scoreAtEnde(wm));
	}

	@Test
	public void everyQuestionHasSevenFieldsAndNamesItsRightAnswer() {
		android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
		for (int p = 0; p < Quiz.PREFIXES.length; p++) {
			for (int n = 1; n <= Quiz.COUNTS[p]; n++) {
				String[] fields = Quiz.fields(Quiz.PREFIXES[p] + n);
				assertEquals(Quiz.PREFIXES[p] + n, 7, fields.length);
				for (String field : fields) {
					assertFalse(Quiz.PREFIXES[p] + n, field.trim().isEmpty());
				}
				assertTrue(Quiz.PREFIXES[p] + n, fields[6].matches("[1-4]"));
			}
			// getIdentifier returns 0 when no string exists, so each topic has exactly COUNTS[p]
			// questions.
			assertEquals(0, res.getIdentifier(Quiz.PREFIXES[p] + (Quiz.COUNTS[p] + 1), "string", "raltezo.raltezo"));
		}
	}
}
