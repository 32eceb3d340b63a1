/*
 * Checks the launch: right after setup only the splash shows, and 1.1 s later the main menu has
 * replaced it with its background, its buttons and a board showing zero score and coins.
 */
package com.ixsara.runapplerun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixsara.runapplerun.Utility.Constants;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashShowsFirstThenTheMainMenuWithTheSavedScore() {
		Player player = new Player();
		assertNotNull(player.child(Constants.splash_screen));
		assertNull(player.child(Constants.main_play));

		// 1.1 s is the same wait that Player.atMainMenu uses.
		player.idle(1.1);

		assertNull(player.child(Constants.splash_screen));
		// The listing of the menu's children is printed for a reader only; nothing asserts on it.
		System.out.println("Main menu:");
		for (int i = 0; i < player.scene().getChildCount(); i++) {
			Entity child = player.scene().getChildByIndex(i);
			System.out.println("  " + child.getClass().getSimpleName() + " tag " + child.getTag()
					+ (child instanceof Text ? " \"" + ((Text) child).getText() + "\"" : "")
					+ (child.isVisible() ? "" : " (hidden)"));
		}
		assertNotNull(player.child(Constants.main_backgorund_Image));
		assertNotNull(player.child(Constants.main_play));
		assertNotNull(player.child(Constants.main_close));
		assertNotNull(player.child(Constants.main_score));
		assertNotNull(player.child(Constants.main_settings));
		// A fresh game has no saved row, and getData then reads zeroes.
		assertEquals("Score   0", player.text(Constants.main_board_Score));
		assertEquals("Coins   0", player.text(Constants.main_board_Coins));
	}
}
