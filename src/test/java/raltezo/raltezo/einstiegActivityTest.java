/*
 * Runs the splash screen and checks three things: its looping music, the swap from one background
 * image to another, and its hand-over to the menu. The hand-over finishes the splash and passes
 * the view's measured size as extras.
 */
package raltezo.raltezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class einstiegActivityTest {

	@Test
	public void splashSwitchesImagesThenOpensMenuWithSizes() throws Exception {
		// Gives every data source media info so the splash's MediaPlayer can prepare and play; the
		// looping check below depends on it.
		Sounds.install();
		einstiegActivity activity = Robolectric.buildActivity(einstiegActivity.class).setup().get();
		einstieg view = (einstieg) ((FrameLayout) activity.findViewById(R.id.framelayout0)).getChildAt(0);
		assertTrue(Sounds.playsLooping(view.mediaplayer));
		TextCanvas canvas = new TextCanvas();

		view.draw(canvas);
		assertEquals(R.drawable.einstiegsbild_v2_1, shadowOf(view.getBackground()).getCreatedFromResId());
		Thread.sleep(800);
		view.draw(canvas);
		assertEquals(R.drawable.einstiegsbild_v1_1, shadowOf(view.getBackground()).getCreatedFromResId());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// About 4.6 s after start, the splash must have finished and started the menu; at 0.8 s it
		// had started nothing.
		Thread.sleep(3800);
		view.draw(canvas);
		assertTrue(activity.isFinishing());
		Intent menu = shadowOf(activity).getNextStartedActivity();
		assertEquals(menu_quiz_Activity.class.getName(), menu.getComponent().getClassName());
		// The extras are crossed: "breite" carries the view's height and "horz" its width.
		assertEquals(view.getHeight(), menu.getFloatExtra("breite", -1), 0);
		assertEquals(view.getWidth(), menu.getFloatExtra("horz", -1), 0);
		// Guards against a zero size, which would let the equalities above pass with both sides 0.
		assertTrue(view.getHeight() > 0);
	}
}
