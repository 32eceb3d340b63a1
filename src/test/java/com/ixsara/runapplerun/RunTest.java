/*
 * Checks a run from start to end through Player: level 1 is reached through the menu and selector,
 * time passes in fixed idle steps, and the jump and slide buttons are pressed at their centres.
 * State is read from the game's SpriteManager and TextureManager, which Player fetches by
 * reflection, and from scene texts whose digits number parses. The expected values rest on timings
 * such as the hurdle moving about 650 px a second and the runner being caught about 5 s into a run
 * with no jumps.
 */
package com.ixsara.runapplerun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.ixsara.runapplerun.Manager.SpriteManager;
import com.ixsara.runapplerun.Manager.TextureManager;
import com.ixsara.runapplerun.Utility.Constants;
import com.ixsara.runapplerun.Utility.CustomScroller;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RunTest {

	/** How high a jump goes: CAMERA_HEIGHT / 3.7. */
	private static final float JUMP_HEIGHT = 480 / 3.7f;

	/**
	 * Drops every non-digit before parsing, so "Coins:  12" gives 12; any minus sign is dropped
	 * too, and a text with no digit throws NumberFormatException.
	 */
	private static int number(String text) {
		return Integer.parseInt(text.replaceAll("\\D", ""));
	}

	@Test
	public void theRunScrollsScoresAndCollectsEachCoinOncePerPass() {
		Player player = Player.inRun(1);
		SpriteManager sprites = player.sprites();
		float hurdleX = sprites.getHurdle_sprite().getX();

		player.idle(1);
		assertTrue(player.scene().getBackground() instanceof AutoParallaxBackground);
		assertTrue(sprites.getPlayer_Sprite().isAnimationRunning());
		assertTrue(sprites.getEnemy_Sprite().isAnimationRunning());
		// After one second the hurdle has moved about 650 px left, within 30 px either way, and
		// the score reads 3 to 5.
		assertEquals(hurdleX - 650, sprites.getHurdle_sprite().getX(), 30);
		int score = number(player.text(Constants.score));
		assertTrue("score " + score, score >= 3 && score <= 5);

		player.idle(2);
		// The six coins have passed the runner once: each one it touched counts once.
		int coins = number(player.text(Constants.coin_count));
		assertTrue("coins " + coins, coins >= 1 && coins <= 6);
		assertTrue(player.textures().getCoinSound().isPlaying());
		player.idle(0.6);
		// By 3.6 s the hurdle has left the screen and reappeared to the right of x 600.
		assertTrue("the hurdle comes back round", sprites.getHurdle_sprite().getX() > 600);
	}

	@Test
	public void aTapOnJumpJumpsShortAndHoldingItJumpsLong() {
		Player player = Player.inRun(1);
		Sprite runner = player.sprites().getPlayer_Sprite();
		Entity jump = player.child(Constants.jump_btn);
		float ground = runner.getY();

		player.tap(jump);
		// JUMP_HEIGHT is 480 / 3.7 ≈ 129.7, so 0.3 s after a tap the runner must be about 129.7 px
		// above the ground, within 2 px, and back within 10 px by 0.7 s.
		player.idle(0.3);
		assertEquals(ground - JUMP_HEIGHT, runner.getY(), 2);
		assertTrue(player.textures().getJumpSound().isPlaying());
		player.idle(0.4);
		assertEquals(ground, runner.getY(), 10);

		ground = runner.getY();
		// Held for 0.7 s, the runner is still at the top, where a tapped jump has already come
		// down; after release it must land within 0.9 s, to 1 px.
		player.press(jump);
		player.idle(0.7);
		assertEquals("still up where a short jump has landed", ground - JUMP_HEIGHT, runner.getY(), 2);
		player.release(jump);
		player.idle(0.9);
		assertEquals(ground, runner.getY(), 1);
	}

	@Test
	public void aJumpOrASlidePressedDuringAJumpDoesNothing() {
		Player player = Player.inRun(1);
		Sprite runner = player.sprites().getPlayer_Sprite();
		float ground = runner.getY();

		player.tap(player.child(Constants.jump_btn));
		player.idle(0.2);
		// The slide press and the second jump tap come 0.2 s into the first jump; neither may
		// attach the slide sprite or start a second jump, which would keep the runner up past 0.7
		// s.
		player.press(player.child(Constants.slide_btn));
		player.tap(player.child(Constants.jump_btn));
		assertNull(player.sprites().getPlayer_SlideSprite().getParent());
		player.idle(0.1);
		assertEquals(ground - JUMP_HEIGHT, runner.getY(), 2);
		player.idle(0.4);
		assertEquals("one jump only", ground, runner.getY(), 10);
	}

	@Test
	public void holdingSlideSlidesUntilItIsReleased() {
		Player player = Player.inRun(1);
		SpriteManager sprites = player.sprites();
		Entity slide = player.child(Constants.slide_btn);

		player.press(slide);
		player.idle(0.5);
		// Sliding swaps sprites in the scene: the slide sprite is attached and the running one
		// detached, and release swaps them back with no idle in between.
		assertSame(player.scene(), sprites.getPlayer_SlideSprite().getParent());
		assertNull(sprites.getPlayer_Sprite().getParent());
		assertTrue(player.textures().getSlideSound().isPlaying());

		player.release(slide);
		assertSame(player.scene(), sprites.getPlayer_Sprite().getParent());
		assertNull(sprites.getPlayer_SlideSprite().getParent());
		assertFalse(player.textures().getSlideSound().isPlaying());
	}

	@Test
	public void aHitCostsALifeOnceAndFiveSecondsWithoutOneGiveItBack() {
		Player player = Player.inRun(1);
		SpriteManager sprites = player.sprites();
		Sprite runner = sprites.getPlayer_Sprite();
		float marker = sprites.getAndroid_Sprite().getX();
		float ground = runner.getY();

		// At 2.3 s the runner has met the first hurdle; an enemy x of 100 and a marker shift of
		// 310 / 4 = 77.5 show a single hit.
		player.idle(2.3);
		// The runner overlaps the hurdle for several frames, but within the second of grace
		// that is one hit: the enemy comes 100 px closer and the marker a quarter of 310.
		assertEquals(100, sprites.getEnemy_Sprite().getX(), 0.1);
		assertEquals(marker + 77.5f, sprites.getAndroid_Sprite().getX(), 0.1);
		assertTrue(player.textures().getHurdleSound().isPlaying());
		assertTrue("the hit made the runner jump", runner.getY() < ground - JUMP_HEIGHT / 2);

		// Long jumps over every hurdle until five seconds have passed since the hit.
		for (int i = 0; i < 250 && sprites.getEnemy_Sprite().getX() > 0; i++) {
			float x = sprites.getHurdle_sprite().getX();
			if (x > 560 && x < 620) {
				player.press(player.child(Constants.jump_btn));
				player.idle(0.6);
				player.release(player.child(Constants.jump_btn));
			}
			player.idle(0.02);
		}
		assertEquals("the enemy stepped back", 0, sprites.getEnemy_Sprite().getX(), 0.1);
		assertNull(sprites.getPlayer_DeadSprite().getParent());
	}

	@Test
	public void beingCaughtEndsTheRunSavesItAndShowsTheBoard() {
		Player player = Player.inRun(1);
		SpriteManager sprites = player.sprites();
		// The trigger adds a row to saves for each insert into scoreTable in the game's own
		// database, so the count at the end tells how often the run was saved.
		SQLiteDatabase db = sprites.getDb().getWritableDatabase();
		db.execSQL("CREATE TABLE saves (n INT)");
		db.execSQL("CREATE TRIGGER counted AFTER INSERT ON scoreTable BEGIN INSERT INTO saves VALUES (1); END");

		// Five seconds without a jump let the enemy catch the runner.
		player.idle(5);
		assertSame(player.scene(), sprites.getPlayer_DeadSprite().getParent());
		assertFalse(player.textures().getMusic().isPlaying());
		assertTrue(player.textures().getEndSound().isPlaying());
		int score = sprites.getTotalScore();
		int coins = sprites.getTotalCoins();
		// getData gives the coins, then the score, of the saved row, as MyDatabaseTest shows for
		// the last insert.
		assertEquals(coins + "," + score, sprites.getDb().getData());

		player.idle(2);
		// The board texts keep their exact padding; the extra 2 s also leave time for a second
		// save, which the count below rules out.
		assertEquals("Distance:     " + score, player.text(Constants.board_Score));
		assertEquals("Coins:           " + coins, player.text(Constants.board_Coins));
		assertNotNull(player.child(Constants.ok_btn));
		assertNull(player.child(Constants.player));
		assertEquals("saved once", 1, DatabaseUtils.longForQuery(sprites.getDb().getReadableDatabase(), "SELECT count(*) FROM saves", null));
	}

	@Test
	public void okResetsTheRunAndTheMenuShowsTheSavedScore() {
		Player player = Player.atMainMenu();
		player.tap(player.child(Constants.main_play));
		// Moving the view 100 px off its start lets the end of the test check that the next Play
		// resets it; scene x 310 is still box 1's centre because Player places the tap through the
		// camera.
		player.drag(600, 500, 250, 10);
		player.tap(310, 250);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Seven seconds cover being caught at about 5 s and the board that follows about 2 s
		// later.
		player.idle(7);
		int score = player.sprites().getTotalScore();
		int coins = player.sprites().getTotalCoins();

		player.tap(player.child(Constants.ok_btn));

		assertEquals(0, player.sprites().getTotalScore());
		assertEquals(0, player.sprites().getTotalCoins());
		assertNull(player.child(Constants.ok_btn));
		assertEquals("Score   " + score, player.text(Constants.main_board_Score));
		assertEquals("Coins   " + coins, player.text(Constants.main_board_Coins));
		player.tap(player.child(Constants.main_play));
		assertEquals("the next Play shows the selector again", 4, player.child(CustomScroller.class).getChildCount());
		// A rightward drag moves the view back toward the first box, where it must stop at 0.
		player.drag(100, 300, 250, 10);
		assertEquals("the view starts at the first box", 0, player.activity.getEngine().getCamera().getXMin(), 0.1);
	}

	@Test
	public void withSoundOffNoSoundPlays() {
		Player player = Player.atMainMenu();
		player.tap(player.child(Constants.main_settings));
		player.idle(1);
		// Only sound is switched off; music stays on.
		player.tap(player.child(Constants.sound_settings));
		player.startRun(1);

		player.tap(player.child(Constants.jump_btn));
		player.idle(0.8);
		player.press(player.child(Constants.slide_btn));
		player.idle(2);
		assertTrue("a coin was taken", number(player.text(Constants.coin_count)) > 0);
		player.idle(5);
		assertNotNull("the run has ended", player.child(Constants.ok_btn));

		TextureManager textures = player.textures();
		// In these stubs a Sound reports playing from play() until stop(), so false means play was
		// never called for it or was followed by stop.
		assertFalse(textures.getJumpSound().isPlaying());
		assertFalse(textures.getSlideSound().isPlaying());
		assertFalse(textures.getCoinSound().isPlaying());
		assertFalse(textures.getHurdleSound().isPlaying());
		assertFalse(textures.getEndSound().isPlaying());
	}
}
