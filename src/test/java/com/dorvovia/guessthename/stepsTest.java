/*
 * Tests the steps level list with Robolectric. save writes a chosen total into thewords.dat, and
 * open saves it and then starts steps, which reads it. The tests check the 18 rows and their lock
 * and star images, compared by drawable resource id. They also check which intent a row click
 * starts, the dialog for a locked level, and both ways back to MainActivity.
 */
package com.dorvovia.guessthename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class stepsTest {

	/**
	 * Mode 0 is MODE_PRIVATE, and the file holds just the number, as TheGame.onPause writes it;
	 * TheGameTest reuses this to set a level's progress.
	 */
	static void save(String total) throws IOException {
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("thewords.dat", 0)) {
			out.write(total.getBytes());
		}
	}

	private static steps open(String total) throws IOException {
		save(total);
		return Robolectric.setupActivity(steps.class);
	}

	/**
	 * Returns null when the click starts no activity, as happens for a locked level.
	 */
	private static Intent click(steps activity, int position) {
		((ListView) activity.findViewById(R.id.lvSections)).performItemClick(null, position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	private static int image(View row, int id) {
		// getCreatedFromResId gives the drawable's resource id, so images compare against
		// R.drawable values.
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void levelsOpenAsTheTotalReachesTheirThreshold() throws IOException {
		steps activity = open("26");
		assertEquals("26", activity.tvpoint.getText().toString());
		ListView list = activity.findViewById(R.id.lvSections);
		assertEquals(18, list.getAdapter().getCount());

		// Level 3, at position 2, opens at 26, which is 2 * 13, so its row shows unlocked and
		// starred; level 4 needs 39 and stays locked.
		View level3 = list.getAdapter().getView(2, null, list);
		assertEquals("Level 3", ((TextView) level3.findViewById(R.id.tvSection)).getText().toString());
		assertEquals("26", ((TextView) level3.findViewById(R.id.tvScoreState)).getText().toString());
		assertEquals(R.drawable.login, image(level3, R.id.ivLockState));
		assertEquals(R.drawable.star, image(level3, R.id.ivStarState));
		View level4 = list.getAdapter().getView(3, null, list);
		assertEquals(R.drawable.locked, image(level4, R.id.ivLockState));
		assertEquals(R.drawable.star_off, image(level4, R.id.ivStarState));
	}

	@Test
	public void openLevelsStartTheGame() throws IOException {
		steps activity = open("26");
		Intent in = click(activity, 2);
		assertEquals(TheGame.class.getName(), in.getComponent().getClassName());
		assertEquals(2, in.getIntExtra("idsection", -1));
		assertTrue(activity.isFinishing());

		in = click(open("26"), 0);
		// Position 0 reuses a running TheGame through REORDER_TO_FRONT and sends no level, while
		// position 2 above sent idsection 2 and finished steps.
		assertEquals(TheGame.class.getName(), in.getComponent().getClassName());
		assertFalse(in.hasExtra("idsection"));
		assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, in.getFlags());
	}

	@Test
	public void lockedLevelShowsItsThresholdUntilOkaay() throws IOException {
		// Level 4 needs 39 stars and the total is only 26, so the click opens a dialog instead of
		// an activity.
		assertNull(click(open("26"), 3));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) dialog.findViewById(R.id.tvmsg)).getText().toString().contains("get 39 stars"));
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.dialogBtn).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backAndBtnBackReturnToMainActivity() throws IOException {
		steps activity = open("26");
		activity.btnBack.performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		activity = open("26");
		activity.onBackPressed();
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
