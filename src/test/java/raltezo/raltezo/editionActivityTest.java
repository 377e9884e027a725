/*
 * Checks the logo screen by drawing its view onto a TextCanvas at real intervals, following the
 * background image between grey and red and then the activity finishing. The test waits with
 * Thread.sleep between draws, so the timings it checks are real elapsed time.
 */
package raltezo.raltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class editionActivityTest {

	@Test
	public void logoSwitchesEverySecondAndScreenClosesAfterFifteen() throws Exception {
		editionActivity activity = Robolectric.buildActivity(editionActivity.class).setup().get();
		// The view is the first child of framelayout0; the cast fails if the layout puts anything
		// else there.
		edition view = (edition) ((FrameLayout) activity.findViewById(R.id.framelayout0)).getChildAt(0);
		TextCanvas canvas = new TextCanvas();

		view.draw(canvas);
		assertEquals(R.drawable.ulimosoft_grau, shadowOf(view.getBackground()).getCreatedFromResId());
		// Draws fall at about 0, 1.1, 2.2 and 3.3 s: grey, unchecked, red, grey, so the image at
		// 1.1 s is left open.
		Thread.sleep(1100);
		view.draw(canvas);
		Thread.sleep(1100);
		view.draw(canvas);
		assertEquals(R.drawable.ulimosoft_red, shadowOf(view.getBackground()).getCreatedFromResId());
		Thread.sleep(1100);
		view.draw(canvas);
		assertEquals(R.drawable.ulimosoft_grau, shadowOf(view.getBackground()).getCreatedFromResId());

		// At about 14.3 s the screen is still open and at about 15.3 s it is finishing, so the
		// close lies between the two.
		Thread.sleep(11000);
		view.draw(canvas);
		assertFalse(activity.isFinishing());
		Thread.sleep(1000);
		view.draw(canvas);
		assertTrue(activity.isFinishing());
	}
}
