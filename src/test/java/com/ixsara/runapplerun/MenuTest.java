/*
 * Exercises the main menu through Player: the settings button slides the sound and music toggles
 * out and back over about a second and ignores taps while they move. Each toggle swaps with a mute
 * sprite that shares its tag, exit finishes the activity and kills the process, and the score
 * board button only prints. Toggle positions are read before the tap and compared after fixed idle
 * times, so the expected offsets depend on the menu's slide timing.
 */
package com.ixsara.runapplerun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixsara.runapplerun.Utility.Constants;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** The second child with this tag: the pressed or mute sprite that follows the normal one. */
	private static Entity second(Player player, int tag) {
		// child returns the first tagged child in scene order; the loop skips that very instance
		// and returns the next match, or null when the tag occurs once or not at all.
		Entity first = player.child(tag);
		for (int i = 0; i < player.scene().getChildCount(); i++) {
			Entity child = player.scene().getChildByIndex(i);
			if (child.getTag() == tag && child != first) {
				return child;
			}
		}
		return null;
	}

	/** Opens the settings and waits until the toggles are out. */
	private static Player withTogglesOut() {
		Player player = Player.atMainMenu();
		player.tap(player.child(Constants.main_settings));
		// One second is long enough for the slide, which is still moving at 0.5 s and finished by
		// 1 s in settingsSlidesTheTogglesOutAndBack.
		player.idle(1);
		return player;
	}

	@Test
	public void settingsSlidesTheTogglesOutAndBack() {
		Player player = Player.atMainMenu();
		Entity sound = player.child(Constants.sound_settings);
		Entity music = player.child(Constants.music_settings);
		float soundY = sound.getY();
		float musicY = music.getY();

		player.tap(player.child(Constants.main_settings));
		player.idle(0.5);
		// Halfway through, the sound toggle has not yet reached its end 100 px further down; the
		// music toggle travels 200 px.
		assertTrue(sound.getY() < soundY + 100);
		player.idle(0.5);
		assertEquals(soundY + 100, sound.getY(), 0.01f);
		assertEquals(musicY + 200, music.getY(), 0.01f);
		assertTrue(sound.isVisible());
		assertTrue(music.isVisible());

		player.tap(player.child(Constants.main_settings));
		player.idle(1);
		assertEquals(soundY, sound.getY(), 0.01f);
		assertEquals(musicY, music.getY(), 0.01f);
		assertFalse(sound.isVisible());
		assertFalse(music.isVisible());
	}

	@Test
	public void aSettingsTapWhileTheTogglesMoveIsIgnored() {
		Player player = Player.atMainMenu();
		Entity sound = player.child(Constants.sound_settings);
		Entity music = player.child(Constants.music_settings);
		float soundY = sound.getY();
		float musicY = music.getY();

		player.tap(player.child(Constants.main_settings));
		// At 0.2 s the toggles are still moving, so this second tap must not send them back: after
		// the idle they rest fully out.
		player.idle(0.2);
		player.tap(player.child(Constants.main_settings));
		player.idle(1);

		assertEquals(soundY + 100, sound.getY(), 0.01f);
		assertEquals(musicY + 200, music.getY(), 0.01f);
		assertTrue(sound.isVisible());
		assertTrue(music.isVisible());
	}

	/** With the toggles out, taps the toggle with this tag off (its mute sprite shows) and on again. */
	private static void switchesOffAndOn(Player player, int tag) {
		Entity toggle = player.child(tag);
		Entity mute = second(player, tag);

		// Both taps go to the same scene point, the centre of the toggle, which is hidden after
		// the first one.
		player.tap(toggle);
		assertFalse(toggle.isVisible());
		assertTrue(mute.isVisible());

		player.tap(toggle);
		assertTrue(toggle.isVisible());
		assertFalse(mute.isVisible());
	}

	@Test
	public void theMusicToggleSwitchesMusicOffAndOnAndOffMeansNoTrackOnPlay() {
		Player player = withTogglesOut();
		switchesOffAndOn(player, Constants.music_settings);

		// A third tap leaves music off, so the Play that follows must not start the track, unlike
		// the selector tests, where Play starts it.
		player.tap(player.child(Constants.music_settings));
		player.tap(player.child(Constants.main_play));
		player.idle(0.1);
		assertFalse(player.textures().getMusic().isPlaying());
	}

	@Test
	public void theSoundToggleSwitchesSoundOffAndOn() {
		switchesOffAndOn(withTogglesOut(), Constants.sound_settings);
	}

	@Test
	public void exitFinishesTheActivityAndEndsTheProcess() {
		Player player = Player.atMainMenu();

		player.tap(player.child(Constants.main_close));

		assertTrue(player.activity.isFinishing());
		// ShadowProcess records the killProcess call instead of ending the test JVM, so it can be
		// checked afterwards.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void theScoreBoardButtonOnlyPrintsScoreTouched() {
		Player player = Player.atMainMenu();
		Entity play = player.child(Constants.main_play);
		int children = player.scene().getChildCount();
		String printed = Player.printed(() -> player.tap(player.child(Constants.main_score)));
		player.idle(1);

		// trim removes the line separator that println adds, so nothing else may be printed during
		// the tap.
		assertEquals("Score Touched", printed.trim());
		// The play button still belongs to the scene, the child count is unchanged and the
		// settings stayed closed a second later, so the tap changed no scene.
		assertSame(player.scene(), play.getParent());
		assertEquals(children, player.scene().getChildCount());
		assertFalse(player.child(Constants.sound_settings).isVisible());
	}
}
