package com.dortebex.splitscreendescription;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	@Test
	public void showsTheSevenDescriptionLinesUnderTheUpArrow() {
		int[] ids = { R.string.description1, R.string.description2, R.string.description3, R.string.description4,
				R.string.description5, R.string.description6, R.string.description7 };
		String[] lines = ((TextView) activity.findViewById(R.id.tv_description)).getText().toString().split("\n");
		assertEquals(ids.length, lines.length);
		for (int i = 0; i < ids.length; i++) {
			assertEquals(activity.getString(ids[i]), lines[i]);
		}
		int options = activity.getActionBar().getDisplayOptions();
		assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		assertEquals(0, options & ActionBar.DISPLAY_SHOW_HOME);
	}

	@Test
	public void upArrowFinishesTheActivity() {
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}

}
