/*
 * Drives the level selector the way a player would, through Player: each test launches the game
 * afresh, taps Play on the main menu, then taps boxes, drags across them or answers the name
 * dialog. It then checks what the scene, the camera's left edge, the music and Robolectric's
 * latest AlertDialog show. Box positions come from boxX in scene coordinates, which Player turns
 * into view coordinates through the camera, so boxes beyond the first view need a drag first.
 */
package com.ixsara.runapplerun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.ixsara.runapplerun.Utility.Constants;
import com.ixsara.runapplerun.Utility.CustomScroller;

import org.andengine.entity.scene.background.SpriteBackground;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

	/** The centre of level box n (1 to 4) in the scene, at the height of the boxes. */
	private static float boxX(int n) {
		// Centres are 470 apart: boxX(1) = 60 + 50 + 0 + 200 = 310, the x that Player.startRun
		// taps for level 1, and boxX(3) = 60 + 50 + 940 + 200 = 1250.
		return 60 + 50 + 470 * (n - 1) + 200;
	}

	private static Player atLevelSelector() {
		Player player = Player.atMainMenu();
		// No idle follows the tap, so callers see the selector exactly as the Play tap leaves it.
		player.tap(player.child(Constants.main_play));
		return player;
	}

	@Test
	public void playShowsTheLevelSelectorAndStartsTheMusic() {
		Player player = atLevelSelector();

		assertNull(player.child(Constants.main_play));
		assertTrue(player.scene().getBackground() instanceof SpriteBackground);
		assertEquals(4, player.child(CustomScroller.class).getChildCount());
		assertNotNull(player.sprites().getMenu_LeftSprite().getParent());
		assertNotNull(player.sprites().getMenu_RightSprite().getParent());
		assertTrue(player.textures().getMusic().isPlaying());
	}

	@Test
	public void aDragMovesTheViewToTheLastBoxAndIsNotAPick() {
		Player player = atLevelSelector();

		// Ten moves from x 600 to 100 shift the view right by about the 500 px dragged; the check
		// allows anything from 400 to 500.
		player.drag(600, 100, 250, 10);
		float firstDrag = player.activity.getEngine().getCamera().getXMin();
		assertTrue("view at " + firstDrag, firstDrag >= 400 && firstDrag <= 500);
		// Two more full drags ask for more than the last box allows, so the view must stop within
		// 15 px below getMaxX, with only the left arrow still visible.
		player.drag(600, 100, 250, 50);
		player.drag(600, 100, 250, 50);

		float xMin = player.activity.getEngine().getCamera().getXMin();
		assertTrue("view at " + xMin, xMin > player.sprites().getMaxX() - 15 && xMin <= player.sprites().getMaxX());
		assertFalse(player.sprites().getMenu_RightSprite().isVisible());
		assertTrue(player.sprites().getMenu_LeftSprite().isVisible());
		// The release that ends each drag lands on a box, yet no name dialog may open.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void levelOneAsksForTheNameAndOkStartsTheRunWithIt() {
		Player player = atLevelSelector();
		player.tap(boxX(1), 250);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Name", shadowOf(dialog).getTitle().toString());
		assertEquals("Enter Name", shadowOf(dialog).getMessage().toString());
		// While the name dialog is up, the scroller holds none of its four boxes.
		assertEquals(0, player.child(CustomScroller.class).getChildCount());
		((EditText) shadowOf(dialog).getView()).setText("Ann");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Half a second lets the run scene replace the selector.
		player.idle(0.5);

		assertEquals("Ann", player.sprites().getInputName().getText());
		assertNotNull(player.child(Constants.player));
		assertNotNull(player.child(Constants.jump_btn));
		assertNull(player.child(CustomScroller.class));
	}

	@Test
	public void levelTwoUnderTheFormerExitButtonAsksForTheName() {
		Player player = atLevelSelector();
		player.tap(700, 60);

		assertEquals("Name", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// ShadowProcess records a kill rather than ending the JVM, so these two checks show that
		// the tap reached the box and ran no exit action.
		assertFalse(player.activity.isFinishing());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void cancelStartsTheRunAndKeepsTheOldName() {
		Player player = atLevelSelector();
		player.tap(boxX(1), 250);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("Bob");
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		player.idle(0.5);

		// Cancel drops the typed "Bob": a fresh game has no name yet, so the text stays null, yet
		// the run still starts.
		assertNull(player.sprites().getInputName().getText());
		assertNotNull(player.child(Constants.player));
	}

	@Test
	public void levelThreeOnlyPrintsAndStaysOnTheSelector() {
		Player player = atLevelSelector();
		// Twenty steps move the view far enough right that box 3's centre at x 1250 can be tapped;
		// printed captures System.out during that tap only.
		player.drag(600, 100, 250, 20);
		String printed = Player.printed(() -> player.tap(boxX(3), 250));

		assertTrue(printed.contains("Level 3"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(4, player.child(CustomScroller.class).getChildCount());
	}

	@Test
	public void levelTwoDropsAFallingHurdle() {
		Player player = Player.inRun(2);

		// Polls in 0.1 s steps for at most 5 s, so a hurdle that never shows ends in the failed
		// assertion below rather than a hanging test.
		for (int i = 0; i < 50 && !player.sprites().getHurdle_Dynamicsprite().isVisible(); i++) {
			player.idle(0.1);
		}
		assertTrue(player.sprites().getHurdle_Dynamicsprite().isVisible());
		float startY = player.sprites().getHurdle_Dynamicsprite().getY();
		// Scene y grows downward (a jump rises to ground − JUMP_HEIGHT in RunTest), so a larger y
		// 0.3 s later means the hurdle is falling.
		player.idle(0.3);
		assertTrue(player.sprites().getHurdle_Dynamicsprite().getY() > startY);
	}
}
