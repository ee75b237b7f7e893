/*
 * Checks with Robolectric that clicking Play starts TheGame and sends no idsection extra, which
 * TheGame reads as level 0. getNextStartedActivity returns the recorded intent rather than really
 * launching it.
 */
package com.dorvovia.guessthename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void playStartsTheGameAtLevelOne() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);

		main.findViewById(R.id.btnPlay).performClick();

		Intent in = shadowOf(main).getNextStartedActivity();
		assertEquals(TheGame.class.getName(), in.getComponent().getClassName());
		assertFalse(in.hasExtra("idsection"));
	}
}
