/*
 * Checks that SplashActivity has started nothing right after setup. It must then start
 * MainActivity no sooner than 2 seconds after the test began, with its progress bar at its maximum
 * and itself finishing.
 */
package com.dorvovia.guessthename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void opensMainActivityAfterTwoSecondsAndFinishes() throws Exception {
		long start = System.currentTimeMillis();
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		assertNull(shadowOf(splash).peekNextStartedActivity());

		Intent next = null;
		// Polls every 50 ms by the wall clock, with a 10-second cap so a start that never comes
		// still ends the loop; next then stays null.
		while (next == null && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(50);
			next = shadowOf(splash).peekNextStartedActivity();
		}
		assertTrue(System.currentTimeMillis() - start >= 2000);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(splash.mprogressbar.getMax(), splash.mprogressbar.getProgress());
		assertTrue(splash.isFinishing());
	}
}
