package com.ixsara.runapplerun;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixsara.runapplerun.Manager.SpriteManager;
import com.ixsara.runapplerun.Manager.TextureManager;
import com.ixsara.runapplerun.Utility.Constants;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Plays RunAppleRunActivity as a player does: launches it, lets time pass and touches its view. */
class Player {

	final RunAppleRunActivity activity;

	Player() {
		// Each test is a fresh start of the game's process, so the statics start over.
		Constants.level_boxes = Constants.level_1;
		Constants.onTouchClick = false;
		activity = Robolectric.buildActivity(RunAppleRunActivity.class).setup().get();
	}

	/** Launches the game and waits for the main menu. */
	static Player atMainMenu() {
		Player player = new Player();
		player.idle(1.1);
		return player;
	}

	/** Launches the game and starts a run of level 1 or 2. */
	static Player inRun(int level) {
		return atMainMenu().startRun(level);
	}

	/** From the main menu: Play, a tap on level 1 or 2 on the selector, and OK in the name dialog. */
	Player startRun(int level) {
		tap(child(Constants.main_play));
		tap(level == 1 ? 310 : 650, 250);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(0);
		return this;
	}

	void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	Scene scene() {
		return activity.getEngine().getScene();
	}

	Entity child(int tag) {
		for (int i = 0; i < scene().getChildCount(); i++) {
			if (scene().getChildByIndex(i).getTag() == tag) {
				return scene().getChildByIndex(i);
			}
		}
		return null;
	}

	<T> T child(Class<T> type) {
		for (int i = 0; i < scene().getChildCount(); i++) {
			if (type.isInstance(scene().getChildByIndex(i))) {
				return type.cast(scene().getChildByIndex(i));
			}
		}
		return null;
	}

	String text(int tag) {
		Entity text = child(tag);
		return text == null ? null : ((Text) text).getText().toString();
	}

	TextureManager textures() {
		return (TextureManager) field(activity, "textureManager");
	}

	SpriteManager sprites() {
		return (SpriteManager) field(field(activity, "sceneManager"), "spriteManager");
	}

	private static Object field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Sends a touch at a point of the scene to the engine's view. */
	void touch(int action, float sceneX, float sceneY) {
		View view = activity.findViewById(android.R.id.content);
		view = ((android.view.ViewGroup) view).getChildAt(0);
		Camera camera = activity.getEngine().getCamera();
		float x = (sceneX - camera.getXMin()) * view.getWidth() / camera.getWidth();
		float y = (sceneY - camera.getYMin()) * view.getHeight() / camera.getHeight();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float sceneX, float sceneY) {
		touch(MotionEvent.ACTION_DOWN, sceneX, sceneY);
		touch(MotionEvent.ACTION_UP, sceneX, sceneY);
	}

	void drag(float fromX, float toX, float y, int steps) {
		touch(MotionEvent.ACTION_DOWN, fromX, y);
		for (int i = 1; i <= steps; i++) {
			// The camera follows the drag, so each step is placed in the view, not the scene.
			touch(MotionEvent.ACTION_MOVE, activity.getEngine().getCamera().getXMin() + fromX + (toX - fromX) * i / steps, y);
		}
		touch(MotionEvent.ACTION_UP, activity.getEngine().getCamera().getXMin() + toX, y);
	}

	/** What the game prints to System.out while the action runs. */
	static String printed(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	void tap(Entity entity) {
		press(entity);
		release(entity);
	}

	void press(Entity entity) {
		float[] center = entity.getSceneCenterCoordinates();
		touch(MotionEvent.ACTION_DOWN, center[0], center[1]);
	}

	void release(Entity entity) {
		float[] center = entity.getSceneCenterCoordinates();
		touch(MotionEvent.ACTION_UP, center[0], center[1]);
	}
}
