/*
 * Plays each quiz mode from the menu to the result screen, checking question count, order and
 * topics, and the score and comment sent on. Quiz.shown maps the label back to a resource name,
 * and Quiz.answer picks a button from that name's seventh field. An answer therefore works only
 * while the question on screen is one of the known strings.
 */
package raltezo.raltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioPlaybackConfiguration;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class quizModesTest {

	@Test
	public void bestOfNineAsksOneQuestionOfEachTopic() {
		quizActivity quiz = Quiz.start(quizActivity.class, Quiz.fromMenu(R.id.button1));
		Set<String> topics = new TreeSet<>();
		for (int i = 1; i <= 9; i++) {
			assertTrue(Quiz.text(quiz, R.id.button15).startsWith("Frage " + i + " : "));
			// Stripping digits leaves the topic prefix, e.g. "ST12" becomes "ST".
			topics.add(Quiz.shown(quiz).replaceAll("[0-9]", ""));
			// Questions 3, 6 and 9 are answered wrong, so 6 of 9 are right.
			Quiz.answer(quiz, i % 3 != 0);
			Quiz.weiter(quiz);
		}
		// Nine questions covering all nine prefixes means exactly one per topic.
		assertEquals(new TreeSet<>(Arrays.asList(Quiz.PREFIXES)), topics);
		Intent end = Quiz.result(quiz);
		assertEquals(6, end.getIntExtra("rfrage", -1));
		assertEquals(9, end.getIntExtra("anz_fragen", -1));
		// With "nix" the result screen picks a comment from the quote, as quiz_ende_ActivityTest
		// shows.
		assertEquals("nix", end.getStringExtra("commentar"));
		assertEquals(800f, end.getFloatExtra("breite", 0), 0);
		assertEquals(1280f, end.getFloatExtra("horz", 0), 0);
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void alleFragenAsksAllQuestionsTopicAfterTopic() {
		all_quizActivity quiz = Quiz.start(all_quizActivity.class, Quiz.fromMenu(R.id.button2));
		int asked = 0;
		for (int p = 0; p < Quiz.PREFIXES.length; p++) {
			for (int n = 1; n <= Quiz.COUNTS[p]; n++) {
				asked++;
				// The label numbers questions across topics, in prefix order A to M, and within
				// each topic from 1.
				assertEquals("Frage " + asked + " : " + Quiz.fields(Quiz.PREFIXES[p] + n)[0], Quiz.text(quiz, R.id.button15));
				Quiz.answer(quiz, p != 0);
				Quiz.weiter(quiz);
			}
		}
		Intent end = Quiz.result(quiz);
		// 30+35+26+38+29+33+33+42+28 = 294; every question of topic A is answered wrong, leaving
		// 294 − 30 right.
		assertEquals(294, end.getIntExtra("anz_fragen", -1));
		assertEquals(294 - 30, end.getIntExtra("rfrage", -1));
	}

	@Test
	public void themenAsksTheTopicsQuestionsInOrder() {
		// Item 2, "Stadien/Städte", is prefix C with 26 questions.
		Intent intent = Quiz.themeFromMenu(2);
		themen_quizActivity quiz = Quiz.start(themen_quizActivity.class, intent);
		for (int n = 1; n <= 26; n++) {
			assertEquals("Frage " + n + " : " + Quiz.fields("C" + n)[0], Quiz.text(quiz, R.id.button15));
			Quiz.answer(quiz, n > 1);
			Quiz.weiter(quiz);
		}
		Intent end = Quiz.result(quiz);
		assertEquals(26, end.getIntExtra("anz_fragen", -1));
		assertEquals(25, end.getIntExtra("rfrage", -1));
	}

	@Test
	public void quickieAsksOneQuestionAndReleasesItsSoundsAtTheEnd() {
		ActivityController<quiz_alle_Activity> run = Quiz.run(quiz_alle_Activity.class, Quiz.fromMenu(R.id.button4));
		quiz_alle_Activity quiz = run.get();
		assertTrue(Quiz.text(quiz, R.id.button15).startsWith("Frage 1 : "));
		Quiz.answer(quiz, true);
		Quiz.weiter(quiz);
		Intent end = Quiz.result(quiz);
		assertEquals(1, end.getIntExtra("anz_fragen", -1));
		assertEquals(1, end.getIntExtra("rfrage", -1));
		// After destroy, each pool's player state, read by reflection, must be released.
		run.destroy();
		for (String pool : new String[] { "soundpool1", "soundpool2" }) {
			int state = ReflectionHelpers.getField(ReflectionHelpers.getField(quiz, pool), "mState");
			assertEquals(pool, AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, state);
		}
	}

	@Test
	public void wmModusNeedsAnAnswerAndNineRightAnswersMakeTheChampion() {
		wmmod_quizActivity quiz = Quiz.start(wmmod_quizActivity.class, Quiz.fromMenu(R.id.button5));
		// Weiter before any answer keeps question 1 and shows a toast.
		Quiz.weiter(quiz);
		assertTrue(Quiz.text(quiz, R.id.button15).startsWith("Frage 1 : "));
		assertEquals("Bitte die Frage beantowrten!", ShadowToast.getTextOfLatestToast());
		Set<String> topics = new TreeSet<>();
		for (int i = 1; i <= 9; i++) {
			assertTrue(Quiz.text(quiz, R.id.button15).startsWith("Frage " + i + " : "));
			topics.add(Quiz.shown(quiz).replaceAll("[0-9]", ""));
			Quiz.answer(quiz, true);
			Quiz.weiter(quiz);
		}
		assertEquals(9, topics.size());
		Intent end = Quiz.result(quiz);
		assertEquals("Weltmeister!", end.getStringExtra("commentar"));
		assertEquals(9, end.getIntExtra("rfrage", -1));
		assertEquals(9, end.getIntExtra("anz_fragen", -1));
	}

	@Test
	public void wmModusEndsAtTheFirstWrongAnswerWithTheRoundReached() {
		wmmod_quizActivity quiz = Quiz.start(wmmod_quizActivity.class, Quiz.fromMenu(R.id.button5));
		// Four right answers, then a wrong fifth. The wrong answer alone starts the result screen,
		// with 4 right of 5 asked and "Aus im Achtelfinale!".
		for (int i = 1; i <= 4; i++) {
			Quiz.answer(quiz, true);
			Quiz.weiter(quiz);
		}
		assertNull(shadowOf(quiz).peekNextStartedActivity());
		Quiz.answer(quiz, false);
		Intent end = Quiz.result(quiz);
		assertEquals("Aus im Achtelfinale!", end.getStringExtra("commentar"));
		assertEquals(4, end.getIntExtra("rfrage", -1));
		assertEquals(5, end.getIntExtra("anz_fragen", -1));
		assertTrue(quiz.isFinishing());
	}
}
