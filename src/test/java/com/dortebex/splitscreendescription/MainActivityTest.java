/*
 * Robolectric tests of MainActivity after full setup check four things: the description view holds
 * seven string resources one per line, the action bar shows an up arrow without the home icon, the
 * home menu item finishes the activity, and the three-frame animation runs after one second of
 * main-looper time and stops on pause.
 */
package com.dortebex.splitscreendescription;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * setup() takes the activity through create, start and resume. JUnit builds a new test
	 * instance per method, so each test gets its own activity.
	 */
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	@Test
	public void showsTheSevenDescriptionLinesUnderTheUpArrow() {
		int[] ids = { R.string.description1, R.string.description2, R.string.description3, R.string.description4,
				R.string.description5, R.string.description6, R.string.description7 };
		// Splitting on newline means a trailing or doubled newline would add empty entries and
		// fail the count check.
		String[] lines = ((TextView) activity.findViewById(R.id.tv_description)).getText().toString().split("\n");
		assertEquals(ids.length, lines.length);
		for (int i = 0; i < ids.length; i++) {
			assertEquals(activity.getString(ids[i]), lines[i]);
		}
		int options = activity.getActionBar().getDisplayOptions();
		assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		// Masking with DISPLAY_SHOW_HOME must give zero, so the home icon is hidden while the up
		// arrow stays.
		assertEquals(0, options & ActionBar.DISPLAY_SHOW_HOME);
	}

	@Test
	public void upArrowFinishesTheActivity() {
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void playsTheAnimFramesInOrderAfterOneSecondUntilPaused() {
		AnimationDrawable anim = (AnimationDrawable) ((ImageView) activity.findViewById(R.id.iv_anim)).getDrawable();
		int[] frames = { R.drawable.anim_01, R.drawable.anim_02, R.drawable.anim_03 };
		assertEquals(frames.length, anim.getNumberOfFrames());
		for (int i = 0; i < frames.length; i++) {
			assertEquals(frames[i], shadowOf(anim.getFrame(i)).getCreatedFromResId());
			assertEquals(100, anim.getDuration(i));
		}
		// Advancing the idle main looper one second runs tasks posted with up to that delay before
		// the running check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(anim.isRunning());
		controller.pause();
		assertFalse(anim.isRunning());
	}
}
