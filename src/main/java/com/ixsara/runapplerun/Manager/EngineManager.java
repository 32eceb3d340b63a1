/*
 * Builds the engine options: a landscape, full-screen engine with sound and music on, and a
 * 720×480 logical camera. The device's display size sets the resolution policy. loadEngine must
 * run first; until then the camera is null and the original width and height are 0.
 */
package com.ixsara.runapplerun.Manager;

import android.view.Display;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.ui.activity.BaseGameActivity;

public class EngineManager {

	/**
	 * The world is laid out in these logical units, and the camera shows this area whatever the
	 * screen's pixel size.
	 */
	private final int CAMERA_WIDTH = 720;
	private final int CAMERA_HEIGHT = 480;

	private int width;
	private int height;
	private EngineOptions engineOptions;
	private SmoothCamera camera;
	private BaseGameActivity activity;
	private Display display;

	public EngineManager(EngineOptions engineOptions,BaseGameActivity activity){
		this.engineOptions = engineOptions;
		this.activity = activity;
	}

	public EngineOptions loadEngine(){
		display = activity.getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		// The view starts at 0,0. When chasing, the camera moves at most 100 units per second
		// horizontally and never vertically; 0.1f limits how fast the zoom can change.
		camera = new SmoothCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, 100, 0, 0.1f);

		camera.setBoundsEnabled(true);
		// Bounds the same size as the view leave no room to scroll while bounds are on.
		// SceneManager.attachLevels turns them off.
		camera.setBounds(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// The ratio is the display's own, so the surface fills the screen and the 720×480 view is
		// scaled to it. On a 1280×720 display (about 1.78 against 1.5) the view stretches
		// sideways.
		engineOptions = new EngineOptions(true,ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(width, height), camera);
		engineOptions.getAudioOptions().setNeedsSound(true).setNeedsMusic(true);

		return engineOptions;
	}

	public int getOriginalWidth(){
		return width;
	}

	public int getOriginalHeight(){
		return height;
	}
	
	public int getAbsoluteWidth(){
		return CAMERA_WIDTH;
	}
	
	public int getAbsoluteHeight(){
		return CAMERA_HEIGHT;
	}
	
	public SmoothCamera getCamera(){
		return camera;
	}
	
	public Engine getEngine(){
		return activity.getEngine();
	}
}
