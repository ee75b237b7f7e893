/*
 * Drives TheGame through Robolectric by typing answers into etAnswer and submitting them with
 * btnCheck. Where a level must start at a chosen point, stepsTest.save sets the saved total first.
 * Each test checks the shown score, the sorted name, the toasts or the started activity.
 */
package com.dorvovia.guessthename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class TheGameTest {

	private static String text(TextView view) {
		return view.getText().toString();
	}

	private static TheGame answer(TheGame game, String name) {
		game.etAnswer.setText(name);
		game.btnCheck.performClick();
		return game;
	}

	@Test
	public void rightAnswerRaisesTheTotalThatStepsReads() {
		// buildActivity keeps the controller so the test can pause the activity later, which makes
		// onPause write the total.
		ActivityController<TheGame> controller = Robolectric.buildActivity(TheGame.class).setup();
		TheGame game = controller.get();
		assertEquals("0", text(game.tvScore));
		assertEquals("act", text(game.tvName));

		answer(game, " CAT ");
		assertEquals("1", text(game.tvScore));
		assertEquals("dgo", text(game.tvName));

		// Pausing writes thewords.dat, and a fresh steps screen then shows that total in tvpoint.
		controller.pause();
		assertEquals("1", text(Robolectric.setupActivity(steps.class).tvpoint));
	}

	@Test
	public void wrongOrEmptyAnswerChangesNothing() {
		TheGame game = answer(Robolectric.setupActivity(TheGame.class), "dog");
		assertEquals("Try again", ShadowToast.getTextOfLatestToast());
		// An empty answer also fails, and each failure shows one toast, so two are counted.
		answer(game, "");
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("0", text(game.tvScore));
		assertEquals("act", text(game.tvName));
	}

	@Test
	public void answeredLevelIsComplete() throws IOException {
		// A total of 13 puts level 0 past its last name, so the level shows as complete.
		stepsTest.save("13");
		TheGame game = Robolectric.setupActivity(TheGame.class);
		assertEquals("Level complete", text(game.tvName));
		assertFalse(game.btnCheck.isEnabled());
	}

	@Test
	public void levelAsksItsOwnFirstName() throws IOException {
		// With a total of 26 and idsection 2, nameIndex is 26 - 2 * 13 = 0, so the level's first
		// name is shown.
		stepsTest.save("26");
		Intent in = new Intent(RuntimeEnvironment.getApplication(), TheGame.class).putExtra("idsection", 2);
		assertEquals("aeegl", text(Robolectric.buildActivity(TheGame.class, in).setup().get().tvName));
	}

	@Test
	public void levelsStartsSteps() {
		TheGame game = Robolectric.setupActivity(TheGame.class);
		game.btnSteps.performClick();
		assertEquals(steps.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
