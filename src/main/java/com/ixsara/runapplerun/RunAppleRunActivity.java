/*
 * Starts the game in AndEngine's order: engine options, resources, the splash scene, then
 * population. In the population step, a one-second timer loads the remaining textures, builds the
 * main scene and switches to it. Each manager is created in one of these steps, and later steps
 * rely on the earlier ones.
 */
package com.ixsara.runapplerun;

import com.ixsara.runapplerun.Manager.EngineManager;
import com.ixsara.runapplerun.Manager.SceneManager;
import com.ixsara.runapplerun.Manager.TextureManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class RunAppleRunActivity extends BaseGameActivity {

	private EngineOptions eo;

	private EngineManager engineManager;
	private SceneManager sceneManager;
	private TextureManager textureManager;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// eo is still null here. loadEngine builds and returns fresh options instead of using the
		// one passed.
		engineManager = new EngineManager(eo,this);
		eo = engineManager.loadEngine();
		return eo;
	}

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
					throws Exception {
		textureManager = new TextureManager(this);
		// Only the splash texture loads before the splash scene is built; everything else waits
		// for the timer.
		textureManager.loadSplashScreen();
		sceneManager = new SceneManager(this,engineManager,textureManager);
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		pOnCreateSceneCallback.onCreateSceneFinished(sceneManager.createSplashScene(textureManager, this));
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// After the splash screen has been shown for a second, load everything and switch to the main game
		engineManager.getEngine().registerUpdateHandler(new TimerHandler(1f,new ITimerCallback(){
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Removes the spent timer from the engine's update handlers so the callback does
				// not come back.
				engineManager.getEngine().unregisterUpdateHandler(pTimerHandler);
				// Textures must load before createGameScenes, whose SpriteManager builds every
				// sprite from them.
				textureManager.loadAllTextures();
				sceneManager.createGameScenes();
				sceneManager.setCurrentScene(SceneManager.SceneType.MAINGAME, engineManager.getEngine());
			}
		})); 
		// Population is reported finished at once. The timer counts from the engine's updates
		// after this, while the splash stays on screen.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
}
