/*
 * Runs the game's screens. It builds the splash scene, then one main scene reused for the main
 * menu, the level selector and a run, swapping that scene's children and background between them.
 * A SpriteManager bound to the current scene supplies every sprite and text. The speeds kept here
 * drive both the parallax layers and the hurdle and coin velocities. The totals parsed from stored
 * data are kept for getScoreTotal and getCoinsTotal.
 */
package com.ixsara.runapplerun.Manager;

import com.ixsara.runapplerun.Utility.Constants;
import com.ixsara.runapplerun.Utility.CustomScroller;

import java.util.StringTokenizer;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.BaseGameActivity;

public class SceneManager implements IOnSceneTouchListener {

	private TextureManager textureManager;
	private BaseGameActivity activity;
	private EngineManager engineManager;
	private Scene splashScene;
	private Scene main_scene;
	private SceneType currentScene;
	private AutoParallaxBackground autoParallaxBackground; 
	private SpriteManager spriteManager;
	/**
	 * Created by registerPhysics. Each handler moves one sprite every frame by its velocity.
	 */
	private PhysicsHandler coin_physics,coin1_physics,coin2_physics,coin3_physics,coin4_physics,coin5_physics,hurdle_physics;
	/**
	 * Zero until showScore_db parses the stored data.
	 */
	private int coinsInt = 0;
	private int scoreInt = 0;

	/**
	 * Static and without a setter, unlike speedMid and speedFront.
	 */
	private static float speedBack = -60f;
	private float speedMid = -120f;
	private float speedFront = -130f;

	public float getSpeed(){
		return speedFront;
	}

	public enum SceneType{
		SPLASH,
		MAINGAME,
	}

	public SceneManager(BaseGameActivity activity,EngineManager engine,TextureManager textureManager){
		this.activity = activity;
		engineManager = engine;
		this.textureManager = textureManager;
	}

	/**
	 * The parameters hide the fields of the same names, so the splash uses what the caller passes.
	 * The splash sprite serves as both the background and a child.
	 */
	public Scene createSplashScene(TextureManager textureManager,BaseGameActivity activity){
		splashScene = new Scene();
		spriteManager = new SpriteManager(engineManager.getAbsoluteWidth(), engineManager.getAbsoluteHeight(), splashScene,engineManager,this,activity);
		spriteManager.createSplashScreen(textureManager, activity);
		splashScene.setBackground(new SpriteBackground(spriteManager.getSplashScreen()));
		splashScene.attachChild(spriteManager.getSplashScreen());
		return splashScene;
	}

	public void createGameScenes(){
		main_scene = new Scene();
		// Replaces the splash's SpriteManager with one bound to main_scene, so every later call
		// acts on the game scene.
		spriteManager = new SpriteManager(engineManager.getAbsoluteWidth(), engineManager.getAbsoluteHeight(), main_scene,engineManager,this,activity);
		spriteManager.createAllSpritse(textureManager, activity);

		/********************************* Main Menu ************************************/
		main_scene.attachChild(spriteManager.getBackgroundSprite());
		main_scene.attachChild(spriteManager.getPlaySprite());
		main_scene.attachChild(spriteManager.getPlay_pressed_Sprite());
		main_scene.attachChild(spriteManager.getExitSprite());
		main_scene.attachChild(spriteManager.getExit_pressed_Sprite());
		main_scene.attachChild(spriteManager.getScoreSprite());
		main_scene.attachChild(spriteManager.getSettings_sprite());
		main_scene.attachChild(spriteManager.getSettings_pressed_sprite());
		main_scene.attachChild(spriteManager.getSound_sprite());
		main_scene.attachChild(spriteManager.getSound_pressed_sprite());
		main_scene.attachChild(spriteManager.getMusic_sprite());
		main_scene.attachChild(spriteManager.getMusic_pressed_sprite());

		spriteManager.registerTouchArea();
		/***********************************************************************************/

		showScore_db();
		main_scene.attachChild(spriteManager.getMain_Score());
		main_scene.attachChild(spriteManager.getMain_Coins());
	}

	/**
	 * Repeats the menu part of createGameScenes on the existing scene and SpriteManager, then
	 * re-reads the stored totals. The caller must have detached these entities first, for example
	 * with unRegisterTouch, because AndEngine rejects attaching an entity that already has a
	 * parent.
	 */
	public void loadMainMenu(){
		main_scene.attachChild(spriteManager.getBackgroundSprite());
		main_scene.attachChild(spriteManager.getPlaySprite());
		main_scene.attachChild(spriteManager.getPlay_pressed_Sprite());
		main_scene.attachChild(spriteManager.getExitSprite());
		main_scene.attachChild(spriteManager.getExit_pressed_Sprite());
		main_scene.attachChild(spriteManager.getScoreSprite());
		main_scene.attachChild(spriteManager.getSettings_sprite());
		main_scene.attachChild(spriteManager.getSettings_pressed_sprite());
		main_scene.attachChild(spriteManager.getSound_sprite());
		main_scene.attachChild(spriteManager.getSound_pressed_sprite());
		main_scene.attachChild(spriteManager.getMusic_sprite());
		main_scene.attachChild(spriteManager.getMusic_pressed_sprite());
		spriteManager.registerTouchArea();
		showScore_db();
		main_scene.attachChild(spriteManager.getMain_Score());
		main_scene.attachChild(spriteManager.getMain_Coins());
	}

	/**
	 * Example: data "3,120,7,250" gives the pairs (3,120) then (7,250), so coins is 7 and score is
	 * 250. Empty data leaves both strings empty, and parseInt throws NumberFormatException. An odd
	 * number of tokens makes the second nextToken throw NoSuchElementException.
	 */
	public void showScore_db(){
		// Stored data is "coins,score"; the last pair wins
		String data = spriteManager.getDb().getData();
		String coins= "",score = "";
		StringTokenizer stkn = new StringTokenizer(data,",");
		while(stkn.hasMoreTokens()){
			coins = stkn.nextToken();
			score= stkn.nextToken();
		}

		coinsInt = Integer.parseInt(coins);
		scoreInt= Integer.parseInt(score);
		System.out.println("DB Data: "+coinsInt+", "+scoreInt);
		// These tags are the main-menu board texts, which setFontLocation must already have
		// created.
		spriteManager.getFontManager().setText(Constants.main_board_Score, "Score   "+scoreInt);
		spriteManager.getFontManager().setText(Constants.main_board_Coins, "Coins   "+coinsInt);

	}

	public int getScoreTotal(){
		return scoreInt;
	}

	public int getCoinsTotal(){
		return coinsInt;
	}

	/**
	 * Clears main_scene for the next screen. The background set with setBackground is not a child,
	 * so it stays until replaced.
	 */
	public void unRegisterTouch(){
		spriteManager.unRegister_mainMenu();
		main_scene.detachChildren();
		main_scene.detachChild(spriteManager.getSplashScreen());
	}

	public void attachLevels(){
		// The selector's view travels across all the boxes: an earlier run's chase entity and the
		// camera's bounds would hold it still. loadLevel1Sprites turns the bounds back on.
		engineManager.getCamera().setChaseEntity(null);
		engineManager.getCamera().setBoundsEnabled(false);
		main_scene.setBackground(new SpriteBackground(spriteManager.getLevelBackgroundSprite()));
		main_scene.attachChild(spriteManager.getScroller());
		main_scene.attachChild(spriteManager.getMenu_LeftSprite());
		main_scene.attachChild(spriteManager.getMenu_RightSprite());
		// From here every touch on the scene reaches onSceneTouchEvent and so the scroller.
		main_scene.setOnSceneTouchListener(this);
	}

	/**
	 * Each call makes new handlers and registers them. Calling it twice leaves two handlers on
	 * each sprite, and both move it.
	 */
	public void registerPhysics(){
		hurdle_physics = new PhysicsHandler(spriteManager.getHurdle_sprite());
		// With speedFront at -130 this is -130 - 520 = -650, five times speedFront: 650 units per
		// second to the left. That matches the front parallax layer, whose factor -130 times the
		// 5-per-second rate set in loadLevel1Sprites is also -650.
		hurdle_physics.setVelocityX(speedFront - (-speedFront * 4));
		spriteManager.getHurdle_sprite().registerUpdateHandler(hurdle_physics);

		coin_physics = new PhysicsHandler(spriteManager.getCoin_sprite());
		coin_physics.setVelocityX(speedFront - (-speedFront * 4));
		spriteManager.getCoin_sprite().registerUpdateHandler(coin_physics);

		coin1_physics = new PhysicsHandler(spriteManager.getCoin1_sprite());
		coin1_physics.setVelocityX(speedFront - (-speedFront * 4));
		spriteManager.getCoin1_sprite().registerUpdateHandler(coin1_physics);

		coin2_physics = new PhysicsHandler(spriteManager.getCoin2_sprite());
		coin2_physics.setVelocityX(speedFront - (-speedFront * 4));
		spriteManager.getCoin2_sprite().registerUpdateHandler(coin2_physics);

		coin3_physics = new PhysicsHandler(spriteManager.getCoin3_sprite());
		coin3_physics.setVelocityX(speedFront - (-speedFront * 4));
		spriteManager.getCoin3_sprite().registerUpdateHandler(coin3_physics);

		coin4_physics = new PhysicsHandler(spriteManager.getCoin4_sprite());
		coin4_physics.setVelocityX(speedFront - (-speedFront * 4));
		spriteManager.getCoin4_sprite().registerUpdateHandler(coin4_physics);

		coin5_physics = new PhysicsHandler(spriteManager.getCoin5_sprite());
		coin5_physics.setVelocityX(speedFront - (-speedFront * 4));
		spriteManager.getCoin5_sprite().registerUpdateHandler(coin5_physics);
	}

	public void loadLevel1Sprites(){

		// The colour is black, and 5 is the parallax change per second. Each layer shifts by its
		// factor times 5: the back layer by -300 per second, the middle by -600 and the front by
		// -650.
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5);
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(speedBack, spriteManager.getBackground_parallax()));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(speedMid, spriteManager.getMid_parallax()));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(speedFront, spriteManager.getFrontground_parallax()));

		main_scene.setBackground(autoParallaxBackground);

		main_scene.attachChild(spriteManager.getPlayer_Sprite());
		main_scene.attachChild(spriteManager.getEnemy_Sprite());
		
		// Frames 0 to 6 are seven frames, so each array needs seven durations. The player shows
		// each frame for 50 ms and the enemy for 100 ms, both looping.
		spriteManager.getPlayer_Sprite().animate(new long[] { 50, 50, 50, 50, 50, 50,50 }, 0, 6, true);
		spriteManager.getEnemy_Sprite().animate(new long[] { 100, 100, 100, 100, 100, 100,100 }, 0, 6, true);
		engineManager.getCamera().setBoundsEnabled(true);
		engineManager.getCamera().setChaseEntity(spriteManager.getPlayer_Sprite());
		
		main_scene.attachChild(spriteManager.getScore());
		main_scene.attachChild(spriteManager.getScoreCoin_sprite());
		main_scene.attachChild(spriteManager.getSeekBar_Sprite());
		main_scene.attachChild(spriteManager.getApple_Sprite());
		main_scene.attachChild(spriteManager.getAndroid_Sprite());
		main_scene.attachChild(spriteManager.getCoinCount());

		main_scene.attachChild(spriteManager.getHurdle_sprite());
		// Hidden and still unless level 2 drops it in; see HurdleSprite.dynamic_hurdleAttack.
		main_scene.attachChild(spriteManager.getHurdle_Dynamicsprite());
		main_scene.attachChild(spriteManager.getCoin_sprite());
		main_scene.attachChild(spriteManager.getCoin1_sprite());
		main_scene.attachChild(spriteManager.getCoin2_sprite());
		main_scene.attachChild(spriteManager.getCoin3_sprite());
		main_scene.attachChild(spriteManager.getCoin4_sprite());
		main_scene.attachChild(spriteManager.getCoin5_sprite());
		main_scene.attachChild(spriteManager.getJump_sprite());
		main_scene.attachChild(spriteManager.getSlide_sprite());

	}

	/**
	 * Takes effect only for parallax entities and physics handlers created after this call; both
	 * copy the speed when they are made.
	 */
	public void setFrontSpeed(float speed){
		speedFront = speed;
	}
	
	public void setMidSpeed(float speed){
		speedMid = speed;
	}

	/**
	 * Detaching first keeps a repeat call from attaching an entity that already has a parent. The
	 * near-zero rate all but freezes the layers: the front moves 0.00001 × 130 = 0.0013 units per
	 * second. It needs loadLevel1Sprites to have run, or the parallax is null.
	 */
	public void endGame(){
		main_scene.detachChild(spriteManager.getPlayer_DeadSprite());
		main_scene.attachChild(spriteManager.getPlayer_DeadSprite());
		autoParallaxBackground.setParallaxChangePerSecond(0.00001f);
	}
	
	/**
	 * Swaps the running player sprite for the sliding one. slideDeActive reverses the swap.
	 */
	public void slideActive(){
		main_scene.detachChild(spriteManager.getPlayer_Sprite());
		main_scene.attachChild(spriteManager.getPlayer_SlideSprite());
	}
	
	/**
	 * Detaching the running sprite before attaching it again covers calls where slideActive never
	 * ran and the sprite is still attached.
	 */
	public void slideDeActive(){
		main_scene.detachChild(spriteManager.getPlayer_SlideSprite());
		main_scene.detachChild(spriteManager.getPlayer_Sprite());
		main_scene.attachChild(spriteManager.getPlayer_Sprite());
	}

	public AutoParallaxBackground getParallax(){
		return autoParallaxBackground;
	}

	private int levelClicked;

	public int getLevelClicked(){
		return levelClicked;
	}

	/**
	 * Records the tag for getLevelClicked. Levels 1 and 2 both go to the name prompt, levels 3 and
	 * 4 only print, and any other tag is just recorded.
	 */
	public void loadLevel(int tag,CustomScroller customScroller){
		levelClicked = tag;
		if(levelClicked == Constants.level_1){
			askPlayerName(customScroller);
		}

		else if(levelClicked == Constants.level_2){
			askPlayerName(customScroller);
		}

		else if(levelClicked == Constants.level_3){
			System.out.println("Level 3");
		}

		else if(levelClicked == Constants.level_4){
			System.out.println("Level 4");
		}
	}

	/**
	 * Takes the level selector down and asks for the player's name; the dialog's OK and Cancel
	 * start the run.
	 */
	private void askPlayerName(CustomScroller customScroller){
		// Touches are unregistered before the levels are detached, so the scroller gets no events
		// while it is being taken down.
		customScroller.unRegisterTouchEvent();
		customScroller.detachLevels();
		spriteManager.UnRegisterTouchArea(spriteManager.getList());
		spriteManager.getInputName().showTextInput();
	}

	public SceneType getCurrentScene(){
		return currentScene;
	}

	/**
	 * Only MAINGAME changes the engine's scene. SPLASH is just recorded.
	 */
	public void setCurrentScene(SceneType scene,Engine engine){
		currentScene = scene;
		switch(scene){
		case MAINGAME:
			engine.setScene(main_scene);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Returning true marks every scene touch as handled once the scroller has seen it.
		spriteManager.getScroller().onTouchEvent(pSceneTouchEvent);
		return true;
	}
}
