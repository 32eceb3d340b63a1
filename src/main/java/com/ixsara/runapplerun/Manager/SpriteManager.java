/*
 * Builds and holds every sprite for the game's splash, main menu, level selector, running game and
 * score board, and handles every touch the scene reports, acting as its area touch listener.
 * createAllSpritse must run before any touch or update, because it creates the sprites, font
 * manager, sound manager and database that the rest relies on. During a run, the inner sprite
 * classes do the per-frame logic in onManagedUpdate and read and write the outer fields directly:
 * coins add to coins, hurdle hits lower Hp and push the enemy forward, the enemy catching the
 * player calls End, and the dead sprite then saves the score and shows the board. stopUpdate and
 * startUpdate pause and resume those updates, while resetAll and resetAndLoad restore the run
 * state and positions for the next run.
 */
package com.ixsara.runapplerun.Manager;

import com.ixsara.runapplerun.Utility.Constants;
import com.ixsara.runapplerun.Utility.CustomScroller;
import com.ixsara.runapplerun.Utility.Images;
import com.ixsara.runapplerun.Utility.InputText;
import com.ixsara.runapplerun.Utility.MyDatabase;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveByModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.modifier.ease.EaseQuadOut;

public class SpriteManager implements IOnAreaTouchListener
{	
	/**
	 * mMinX and mMaxX bound the level selector's scroll range, and mCurrentX holds its position;
	 * mMaxX is set in createMenuBoxes. counter counts the seconds since the player's last counted
	 * hurdle hit and gates the next one.
	 */
	private float mMinX=0,mMaxX=0,mCurrentX=0,playerX=85,playerY,newHeight=0,counter=0;
	/**
	 * iItemClicked stays -1 until a level box is released, then holds that box's tag.
	 * scalingFactor is a quarter of CAMERA_HEIGHT and is set in createAllSpritse.
	 */
	private int CAMERA_WIDTH,CAMERA_HEIGHT,uHurdleX,scalingFactor,iItemClicked=-1;	
	
	/**
	 * jumpState and slideState are true when a new jump or slide may start. slideStateFlag is true
	 * while a slide started by the slide button is in progress. sound and music are the settings
	 * toggles, and menu_up, menu_down and menuActive drive menuSettings.
	 */
	private boolean jumpState=true,slideState=true, sound =true,slideStateFlag=true,music = true,menu_up=true, menu_down=false,menuActive=true;
	private InputText inputName;
	private CoinSprite scoreCoin_sprite,coin_sprite,coin1_sprite,coin2_sprite,coin3_sprite,coin4_sprite,coin5_sprite; 
	private ParallelEntityModifier goUp,goDown,goStraight,enemy_goUp,enemy_goDown,enemy_goStraight,enemy_goBack;
	private CustomSoundManager soundManager;
	private HurdleSprite hurdle_sprite;
	private DynamicHurdleSprite hurdle_dynamic_sprite;
	/**
	 * The score can only grow while dUpdateCheck equals 1.0f; End sets it to 0. seek_value is
	 * divided by four to get the distance android_seek_sprite moves on each hit or recovery: 310 /
	 * 4 = 77.5.
	 */
	private float hurdleScale = 1.5f, enemy_counter=0, dUpdateCheck=1.0f, stopCounter=0,jumpHeight,currentTime=0,percentage_distance=0,percentage_distance1=0,enemy_jumpHeight,seek_value=310;
	private SeekBarSprite seekBar_sprite;
	private Sprite apple_seek_sprite, android_seek_sprite,ok_sprite;
	private Sprite boxes_sprite,background_sprite,level_background_sprite,play_sprite,play_pressed_sprite,exit_sprite,exit_pressed_sprite,score_sprite,jump_sprite,slide_sprite,scoreBoard_sprite,
	menu_Rightsprite,menu_Leftsprite,background_parallax,mid_parallax,frontground_parallax, splash_sprite,
	settings_sprite,settings_pressed_sprite,sound_sprite,sound_pressed_sprite,music_sprite,music_pressed_sprite;
	private ArrayList<Sprite> mLevelItems;
	private PlayerSprite player_SlideanimatedSprite, player_animatedSprite;
	private PlayerDeadSprite player_dead_sprite;
	private EnemySprite enemy_animatedSprite;
	private SequenceEntityModifier jumpModifier,enemy_jumpModifier;
	private MoveXModifier android_modifier;
	private MoveYModifier sound_goUp,sound_goDown,music_goUp,music_goDown;
	private PhysicsHandler hurdle_physics,coin_physics,coin1_physics,coin2_physics,coin3_physics,coin4_physics,coin5_physics;
	
	/**
	 * scoreUpdateCounter starts at 15, so the first player frame of a run already adds a point. Hp
	 * starts at 3, drops on counted hurdle hits and rises in EnemySprite's recovery. stopCheck
	 * becomes 1 in End.
	 */
	private int scoreUpdateCounter=15,distance=0,Hp=3,dynamicFlag=1, coins=0, stopCheck =0, collisionCounter=0;
	private boolean jumpPressed = false, slidePressed = false;
	private CustomScroller customScroller;
	private EngineManager engineManager;
	private Scene main_scene;
	private SceneManager sceneManager;
	private Rectangle scrollBar;

	
	private CustomFontManager fontManager;
	private BaseGameActivity activity;
	private MyDatabase myDatabase;
	/**
	 * Set on jump button down and cleared on up. jump_short_player reads it when the rise finishes
	 * to choose between a short and a long jump. Because it is static, every SpriteManager shares
	 * it.
	 */
	private static boolean touchActive=false;

	
	/**
	 * Registering itself as the scene's area touch listener sends every touch area the scene holds
	 * to onAreaTouched. No sprite exists yet, so createAllSpritse has to run before touches or
	 * updates reach them.
	 */
	public SpriteManager(int camera_width, int camera_height, Scene scene, EngineManager engineManager, SceneManager sceneManager, BaseGameActivity activity) 
	{
		this.engineManager = engineManager;
		this.CAMERA_WIDTH = camera_width;
		this.CAMERA_HEIGHT = camera_height;
		this.main_scene = scene;
		this.main_scene.setOnAreaTouchListener(this);
		this.sceneManager = sceneManager;
		this.activity = activity;
	}
	
	public void createSplashScreen(TextureManager textureManager,BaseGameActivity activity)
	{
		/** splash sprite */
		splash_sprite = new Sprite(0.0f, 0.0f,textureManager.getSplash_screen(),activity.getVertexBufferObjectManager());
		// The sprite is stretched to the camera size, so it fills the screen whatever the texture
		// size.
		splash_sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		splash_sprite.setTag(Constants.splash_screen);
	}
	
	public void createAllSpritse(TextureManager textureManager,BaseGameActivity activity)
	{
		// The hurdle and coins start past the right edge. The hurdle is later placed at uHurdleX +
		// CAMERA_WIDTH, which is 760 + 720 = 1480 for a width of 720.
		uHurdleX = CAMERA_WIDTH + 40;
		/** main back sprite */
		background_sprite = new Sprite(0.0f, 0.0f,textureManager.getMain_background(),activity.getVertexBufferObjectManager());
		background_sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		background_sprite.setTag(Constants.main_backgorund_Image);
		
		/**level screen back sprite */
		level_background_sprite = new Sprite(0.0f, 0.0f,textureManager.getLevel_background(),activity.getVertexBufferObjectManager());
		level_background_sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		level_background_sprite.setTag(Constants.level_backgorund_Image);
		
		/** play sprite */
		play_sprite = new Sprite((float)(CAMERA_WIDTH/7.2), (float)(CAMERA_HEIGHT/9.6),textureManager.getPlay_btn(),activity.getVertexBufferObjectManager());
		// Positions are fractions of the camera size, so the layout scales with the screen; on 720
		// x 480 the play button sits at 100, 50.
		play_sprite.setScale(1.3f);
		play_sprite.setTag(Constants.main_play);
		// Each pressed copy shares its normal sprite's position, scale and tag and starts hidden.
		// A touch on either one reaches the same case in onAreaTouched, and only visibility
		// changes.
		play_pressed_sprite = new Sprite((float)(CAMERA_WIDTH/7.2), (float)(CAMERA_HEIGHT/9.6),textureManager.getPlay_pressed_btn(),activity.getVertexBufferObjectManager());
		play_pressed_sprite.setScale(1.3f);
		play_pressed_sprite.setTag(Constants.main_play);
		play_pressed_sprite.setVisible(false);
		
		/** exit sprite*/
		exit_sprite = new Sprite((float)(CAMERA_WIDTH/1.14), CAMERA_HEIGHT/24,textureManager.getExit_btn(),activity.getVertexBufferObjectManager());
		exit_sprite.setScale(1.5f);
		exit_sprite.setTag(Constants.main_close);
		exit_pressed_sprite = new Sprite((float)(CAMERA_WIDTH/1.14), CAMERA_HEIGHT/24,textureManager.getExit_pressed_btn(),activity.getVertexBufferObjectManager());
		exit_pressed_sprite.setScale(1.5f);
		exit_pressed_sprite.setTag(Constants.main_close);
		exit_pressed_sprite.setVisible(false);
		
		/** score sprite */
		score_sprite = new Sprite(CAMERA_WIDTH/36, (float)(CAMERA_HEIGHT/2.82),textureManager.getScore_btn(),activity.getVertexBufferObjectManager());
		score_sprite.setScale(0.8f);
		score_sprite.setTag(Constants.main_score);
		
		/** Settings_Sprite */
		settings_sprite = new Sprite((float)(CAMERA_WIDTH/1.8), (float)(CAMERA_HEIGHT/9.6),textureManager.getSettings_texture(),activity.getVertexBufferObjectManager());
		settings_sprite.setScale(1.3f);
		settings_sprite.setTag(Constants.main_settings);
		
		/** Pressed Settings_Sprite */
		settings_pressed_sprite = new Sprite((float)(CAMERA_WIDTH/1.8), (float)(CAMERA_HEIGHT/9.6),textureManager.getSettings_pressed_texture(),activity.getVertexBufferObjectManager());
		settings_pressed_sprite.setScale(1.3f);
		settings_pressed_sprite.setTag(Constants.main_settings);
		settings_pressed_sprite.setVisible(false);
		
		/** Sound_Sprite */
		sound_sprite = new Sprite((float)(CAMERA_WIDTH/1.8), (float)(CAMERA_HEIGHT/9.6),textureManager.getSound_texture(),activity.getVertexBufferObjectManager());
		sound_sprite.setSize((float)(CAMERA_WIDTH/11.25),(float)(CAMERA_HEIGHT/7.5));
		sound_sprite.setTag(Constants.sound_settings);
		sound_sprite.setVisible(false);
		
		/** Pressed Sound_Sprite */
		sound_pressed_sprite = new Sprite((float)(CAMERA_WIDTH/1.8), (float)(CAMERA_HEIGHT/9.6),textureManager.getSound_pressed_texture(),activity.getVertexBufferObjectManager());
		sound_pressed_sprite.setSize((float)(CAMERA_WIDTH/11.25),(float)(CAMERA_HEIGHT/7.5));
		sound_pressed_sprite.setTag(Constants.sound_settings);
		sound_pressed_sprite.setVisible(false);

		/** Music_Sprite */
		music_sprite = new Sprite((float)(CAMERA_WIDTH/1.8), (float)(CAMERA_HEIGHT/9.6),textureManager.getMusic_texture(),activity.getVertexBufferObjectManager());
		music_sprite.setSize((float)(CAMERA_WIDTH/11.25),(float)(CAMERA_HEIGHT/7.5));
		music_sprite.setTag(Constants.music_settings);
		music_sprite.setVisible(false);
		
		/** Pressed Music_Sprite */
		music_pressed_sprite = new Sprite((float)(CAMERA_WIDTH/1.8), (float)(CAMERA_HEIGHT/9.6),textureManager.getMusic_pressed_texture(),activity.getVertexBufferObjectManager());
		music_pressed_sprite.setSize((float)(CAMERA_WIDTH/11.25),(float)(CAMERA_HEIGHT/7.5));
		music_pressed_sprite.setTag(Constants.music_settings);
		music_pressed_sprite.setVisible(false);
		
		/** level menu boxes */
		createMenuBoxes(textureManager, activity);
		
		/** parallex component sprites*/
		scalingFactor =(int)(CAMERA_HEIGHT / 4.0f);
		// createMenuBoxes has already run above and filled mLevelItems. For a camera height of
		// 480, scalingFactor is 120; the front parallax region's texture height is set to it, and
		// frontground_parallax starts at 480 / 1.26 ≈ 381.
		textureManager.getParallax_Front().setTextureHeight(scalingFactor);		
		background_parallax = new Sprite(0,0,textureManager.getParallax_Background(),activity.getVertexBufferObjectManager());
		background_parallax.setSize(CAMERA_WIDTH,CAMERA_HEIGHT);
		background_parallax.setTag(Constants.parallax_back);
		mid_parallax = new Sprite(0,0,textureManager.getParallax_Mid(),activity.getVertexBufferObjectManager());
		mid_parallax.setSize((float)(CAMERA_WIDTH/1.5),(float)(CAMERA_HEIGHT/1.2));
		mid_parallax.setTag(Constants.parallax_mid);
		frontground_parallax = new Sprite(0,(float) (CAMERA_HEIGHT / 1.26),textureManager.getParallax_Front(),activity.getVertexBufferObjectManager());
		frontground_parallax.setTag(Constants.parallax_front);
		
		/** player sprite */
		player_animatedSprite = new PlayerSprite((float)(CAMERA_WIDTH/2.4),(float)(CAMERA_HEIGHT/1.3),textureManager.getPlayer_Texture(), activity.getVertexBufferObjectManager());
		// The scale center is set at local y equal to the player texture's height, so the 2x scale
		// keeps that edge fixed and the sprite grows from it.
		player_animatedSprite.setScaleCenterY(textureManager.getPlayer_Texture().getHeight());
		player_animatedSprite.setTag(Constants.player);
		player_animatedSprite.setScale(2.0f);
		player_animatedSprite.setCullingEnabled(true);
		
		/** player slide sprite */
		player_SlideanimatedSprite = new PlayerSprite((float)(CAMERA_WIDTH/2.4),(float)(CAMERA_HEIGHT/1.2),textureManager.getPlayer_SlideTexture(), activity.getVertexBufferObjectManager());
		// The slide sprite shares the player's x but sits lower, at CAMERA_HEIGHT / 1.2 instead of
		// / 1.3: 400 against about 369 for a height of 480.
		player_SlideanimatedSprite.setScaleCenterY(textureManager.getPlayer_Texture().getHeight());
		player_SlideanimatedSprite.setTag(Constants.playerSlide);
		player_SlideanimatedSprite.setCullingEnabled(true);
		player_SlideanimatedSprite.setScale(2.0f);
		
		/** jump sprite */
		jump_sprite = new Sprite((int)(CAMERA_WIDTH/1.31), (int)(CAMERA_HEIGHT/1.2),textureManager.getJump_btn(),activity.getVertexBufferObjectManager());
		jump_sprite.setSize((int)(CAMERA_WIDTH/4.8), (int)(CAMERA_HEIGHT/6.4));
		jump_sprite.setTag(Constants.jump_btn);
		
		/** slide sprite */
		slide_sprite = new Sprite((int)(CAMERA_WIDTH/36.0f), (int)(CAMERA_HEIGHT/1.2),textureManager.getSlide_btn(),activity.getVertexBufferObjectManager());
		slide_sprite.setSize((int)(CAMERA_WIDTH/4.8), (int)(CAMERA_HEIGHT/6.4));
		slide_sprite.setTag(Constants.slide_btn);

		/** enemy sprite */
		enemy_animatedSprite = new EnemySprite(0f,(float)(CAMERA_HEIGHT/1.3),textureManager.getEnemy_Texture(), activity.getVertexBufferObjectManager());
		// The enemy uses the player texture's height as its scale center, the same as the player,
		// so both scale from the same local y.
		enemy_animatedSprite.setScaleCenterY(textureManager.getPlayer_Texture().getHeight());
		enemy_animatedSprite.setTag(Constants.enemy);
		enemy_animatedSprite.setScale(2.0f);
		enemy_animatedSprite.setCullingEnabled(true);

		/** Hurdle Sprite */
		hurdle_sprite = new HurdleSprite(uHurdleX,CAMERA_HEIGHT/2,textureManager.gethurdle_texture(),activity.getVertexBufferObjectManager(),textureManager);
		// Built at uHurdleX, the hurdle is then moved one more camera width to the right at
		// CAMERA_HEIGHT / 1.52. resetAndLoad repeats this placement at every reset.
		hurdle_sprite.setPosition(uHurdleX+CAMERA_WIDTH,(float)(CAMERA_HEIGHT/1.52));
		hurdle_sprite.setScale(hurdleScale);
		hurdle_sprite.setCullingEnabled(true);
		
		/** Dynamic Hurdle Sprite */
		hurdle_dynamic_sprite = new DynamicHurdleSprite(CAMERA_WIDTH/2,CAMERA_HEIGHT,textureManager.getHurdle_Dynamic(),activity.getVertexBufferObjectManager());
		// Placed at the bottom edge and hidden. dynamic_hurdleAttack moves it above the top edge
		// and shows it when a drop starts.
		hurdle_dynamic_sprite.setPosition((float)(CAMERA_WIDTH/1.31),CAMERA_HEIGHT-hurdle_dynamic_sprite.getHeight());
		hurdle_dynamic_sprite.setVisible(false);
		hurdle_dynamic_sprite.setScale(hurdleScale);
		hurdle_dynamic_sprite.setCullingEnabled(true);

		/** Coin Sprite */
		coin_sprite = new CoinSprite(uHurdleX,CAMERA_HEIGHT/2,textureManager.getCoin_Texture(),activity.getVertexBufferObjectManager(),textureManager);
		coin_sprite.setScale(1.0f);
		coin_sprite.setTag(Constants.coin);
		coin_sprite.setCullingEnabled(true);
		coin1_sprite = new CoinSprite(uHurdleX,CAMERA_HEIGHT/2,textureManager.getCoin1_Texture(),activity.getVertexBufferObjectManager(),textureManager);
		coin1_sprite.setScale(1.0f);
		coin1_sprite.setTag(Constants.coin);
		coin1_sprite.setCullingEnabled(true);
		coin2_sprite = new CoinSprite(uHurdleX,CAMERA_HEIGHT/2,textureManager.getCoin2_Texture(),activity.getVertexBufferObjectManager(),textureManager);
		coin2_sprite.setScale(1.0f);
		coin2_sprite.setTag(Constants.coin);
		coin2_sprite.setCullingEnabled(true);
		coin3_sprite = new CoinSprite(uHurdleX,CAMERA_HEIGHT/2,textureManager.getCoin3_Texture(),activity.getVertexBufferObjectManager(),textureManager);
		coin3_sprite.setScale(1.0f);
		coin3_sprite.setTag(Constants.coin);
		coin3_sprite.setCullingEnabled(true);
		coin4_sprite = new CoinSprite(uHurdleX,CAMERA_HEIGHT/2,textureManager.getCoin4_Texture(),activity.getVertexBufferObjectManager(),textureManager);
		coin4_sprite.setScale(1.0f);
		coin4_sprite.setTag(Constants.coin);
		coin4_sprite.setCullingEnabled(true);
		coin5_sprite = new CoinSprite(uHurdleX,CAMERA_HEIGHT/2,textureManager.getCoin5_Texture(),activity.getVertexBufferObjectManager(),textureManager);
		coin5_sprite.setScale(1.0f);
		coin5_sprite.setTag(Constants.coin);
		coin5_sprite.setCullingEnabled(true);
		
		// These starting positions match pattern 0 of toggleCoins: x runs from 2.0 to 2.35 camera
		// widths, and the heights rise and fall in an arc.
		coin_sprite.setPosition(CAMERA_WIDTH*2,(float) (CAMERA_HEIGHT/1.5));
		coin1_sprite.setPosition((float) (CAMERA_WIDTH*2.07),(float) (CAMERA_HEIGHT/1.71));
		coin2_sprite.setPosition((float) (CAMERA_WIDTH*2.14),CAMERA_HEIGHT/2);
		coin3_sprite.setPosition((float) (CAMERA_WIDTH*2.21),CAMERA_HEIGHT/2);
		coin4_sprite.setPosition((float) (CAMERA_WIDTH*2.28),(float) (CAMERA_HEIGHT/1.71));
		coin5_sprite.setPosition((float) (CAMERA_WIDTH*2.35),(float) (CAMERA_HEIGHT/1.5));
		/** register physics handlers of hurdle and coins */
		physicsRegister();
		
		/** score coin sprite */
		scoreCoin_sprite = new CoinSprite((float) (CAMERA_WIDTH/1.5),(float) (CAMERA_HEIGHT/9.6),textureManager.getScoreCoin_Texture(),activity.getVertexBufferObjectManager(),textureManager);
		scoreCoin_sprite.setScale(1.5f);
		scoreCoin_sprite.setTag(Constants.coin);
		scoreCoin_sprite.setCullingEnabled(true);
		
		// The font manager is created here, so the text getters and setText need createAllSpritse
		// to run first. Each setFontLocation call places one text slot, named by its Constants
		// key.
		fontManager = new CustomFontManager(textureManager,activity);
		fontManager.setFontLocation((float) (CAMERA_WIDTH/1.5),CAMERA_HEIGHT/32,Constants.score);
		fontManager.setFontLocation((float) (CAMERA_WIDTH/1.24),(float) (CAMERA_HEIGHT/8.73),Constants.coin_count); 
		fontManager.setFontLocation((float) (CAMERA_WIDTH/2.88),(float) (CAMERA_HEIGHT/2.53),Constants.board_Score);
		fontManager.setFontLocation((float) (CAMERA_WIDTH/2.88),(float) (CAMERA_HEIGHT/2.1),Constants.board_Coins);
		
		fontManager.setFontLocation((float) (CAMERA_WIDTH/14.4),(float) (CAMERA_HEIGHT/2.4),Constants.main_board_Score);
		fontManager.setFontLocation((float) (CAMERA_WIDTH/14.4),(float) (CAMERA_HEIGHT/1.92),Constants.main_board_Coins);
		/** player dead sprite */
		player_dead_sprite = new PlayerDeadSprite((float)(CAMERA_WIDTH/2.4),(float)(CAMERA_HEIGHT/1.3),textureManager.getPlayer_DeadTexture(), activity.getVertexBufferObjectManager());
		// The dead sprite sits where the player runs, scaled 2.25. Its onManagedUpdate drives the
		// end-of-run pause and the score board.
		player_dead_sprite.setScaleCenterY(textureManager.getPlayer_DeadTexture().getHeight());
		player_dead_sprite.setScale(2.25f);
		player_dead_sprite.setCullingEnabled(true);
		
		/** seek bar sprite */
		seekBar_sprite = new SeekBarSprite(CAMERA_WIDTH/36,CAMERA_HEIGHT/32,textureManager.getSeekBar_texture(),activity.getVertexBufferObjectManager());
		seekBar_sprite.setScale(1.0f);
		seekBar_sprite.setTag(Constants.seek_bar);
		
		//apple logo
		apple_seek_sprite = new Sprite((float) (CAMERA_WIDTH/2.5),CAMERA_HEIGHT/96,textureManager.getApple_texture(),activity.getVertexBufferObjectManager());
		apple_seek_sprite.setScale(1.0f);
		apple_seek_sprite.setTag(Constants.appleIcon);
		
		//android logo
		android_seek_sprite = new Sprite((float) (CAMERA_WIDTH/9.3),CAMERA_HEIGHT/48,textureManager.getAndroid_texture(),activity.getVertexBufferObjectManager());
		android_seek_sprite.setScale(1.0f);
		android_seek_sprite.setTag(Constants.androidIcon);
		
		/** scoreboard sprite */
		scoreBoard_sprite = new Sprite((float) (CAMERA_WIDTH/5.54),(float) (CAMERA_HEIGHT/9.6),textureManager.getScoreBoard_texture(),activity.getVertexBufferObjectManager());
		scoreBoard_sprite.setSize((float) (CAMERA_WIDTH/1.6),(float) (CAMERA_HEIGHT/1.2));
		scoreBoard_sprite.setTag(Constants.scoreBoard);

		/** okicon sprite */
		ok_sprite = new Sprite((float) (CAMERA_WIDTH/2.2),(float) (CAMERA_HEIGHT/1.26),textureManager.getOkIcon_texture(),activity.getVertexBufferObjectManager());
		ok_sprite.setScale(1.5f);
		ok_sprite.setTag(Constants.ok_btn);
		ok_sprite.setCullingEnabled(true);
		
		// Unlike the other sprites, the name box uses fixed pixel coordinates instead of camera
		// fractions.
		inputName = new InputText(45, 465, "Name", "Enter Name", textureManager.getTextBox_texture(), fontManager.getFont(), 17, 19, activity.getVertexBufferObjectManager(), activity, this, sceneManager, engineManager, main_scene);
		
		// The sound and database helpers are created last. The touch handler and the coin, player
		// and dead sprites all use them.
		soundManager = new CustomSoundManager(textureManager, activity);
		myDatabase = new MyDatabase(activity);
	}
	
	
	/**
	 * Each call builds new handlers, registers them and replaces the field references;
	 * resetAndLoad calls it again for every run. Velocity is speed - (-speed) * 4, which is 5 *
	 * getSpeed(): a speed of -20 gives -100 pixels per second for the hurdle and all six coins.
	 */
	public void physicsRegister()
	{
		hurdle_physics = new PhysicsHandler(hurdle_sprite);
		hurdle_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
		hurdle_sprite.registerUpdateHandler(hurdle_physics);
		
		coin_physics = new PhysicsHandler(coin_sprite);
		coin_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
		coin_sprite.registerUpdateHandler(coin_physics);
		coin1_physics = new PhysicsHandler(coin1_sprite);
		coin1_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
		coin1_sprite.registerUpdateHandler(coin1_physics);
		coin2_physics = new PhysicsHandler(coin2_sprite);
		coin2_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
		coin2_sprite.registerUpdateHandler(coin2_physics);
		coin3_physics = new PhysicsHandler(coin3_sprite);
		coin3_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
		coin3_sprite.registerUpdateHandler(coin3_physics);
		coin4_physics = new PhysicsHandler(coin4_sprite);
		coin4_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
		coin4_sprite.registerUpdateHandler(coin4_physics);
		coin5_physics = new PhysicsHandler(coin5_sprite);
		coin5_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
		coin5_sprite.registerUpdateHandler(coin5_physics);
	}
	
	
	/**
	 * Lays one box per entry of textureManager.columns in a single row. Each box is CAMERA_WIDTH /
	 * 1.8 wide, and the next x adds PADDING + 20 + that width. With width 720, PADDING 10 and
	 * three columns, boxes start at 10, 440 and 870, and spriteX ends at 1300.
	 */
	public void createMenuBoxes(TextureManager textureManager, BaseGameActivity activity)
	{
		int spriteX = TextureManager.PADDING;
		int spriteY = TextureManager.PADDING;
		// Each call builds a new list, which replaces any earlier one.
		mLevelItems = new ArrayList<Sprite>();
		/** draw boxes */
		for(int i=0; i<textureManager.columns.size(); i++)
		{		
			boxes_sprite = new Sprite(spriteX,spriteY,textureManager.columns.get(i),activity.getVertexBufferObjectManager());
			// Each box takes the current shared counter as its tag, then the counter is
			// incremented, so tags are distinct and keep rising across calls.
			// registerTouchArea(list) and onAreaTouched treat tags of 1000 or more as boxes.
			boxes_sprite.setTag(Constants.level_boxes);
			boxes_sprite.setSize((float) (CAMERA_WIDTH/1.8),(float) (CAMERA_HEIGHT/1.2));
			mLevelItems.add(boxes_sprite);			
			Constants.level_boxes++;
			// After the loop, spriteX is the end of the row. mMaxX below is that value minus one
			// screen, 1300 - 720 = 580 in the example, which is the farthest the selector can
			// scroll. With no columns it is PADDING - CAMERA_WIDTH, a negative value.
			spriteX = (int) (spriteX + (TextureManager.PADDING+20 + boxes_sprite.getWidth()));
		}		
		
		/** scroller equation */
		mMaxX = spriteX - CAMERA_WIDTH;
		// The bar shows one screen's share of the row: CAMERA_WIDTH / (row length / CAMERA_WIDTH),
		// about 720 / (1300 / 720) ≈ 399 in the example. mMaxX is a float, so the divisions are
		// done in floating point.
		float scrollbarsize = CAMERA_WIDTH / ( ( (mMaxX + CAMERA_WIDTH) / CAMERA_WIDTH ) );
		
		/** draw scroller */
		this.scrollBar = new Rectangle(0,CAMERA_HEIGHT - 20, scrollbarsize, 20,activity.getVertexBufferObjectManager());
		this.scrollBar.setColor(1,0,0);
		
		/** left and right menu sprites */
		menu_Leftsprite = new Sprite(0,CAMERA_HEIGHT/2 - (textureManager.getMenu_Left().getHeight()/2),textureManager.getMenu_Left(),activity.getVertexBufferObjectManager());
		// The arrows are centred vertically against the left and right edges, each offset by its
		// own texture size.
		menu_Rightsprite = new Sprite(CAMERA_WIDTH-textureManager.getMenu_Right().getWidth(),CAMERA_HEIGHT/2 - textureManager.getMenu_Right().getHeight()/2,textureManager.getMenu_Right(),activity.getVertexBufferObjectManager());
		
	}	
	
	public Sprite getScoreBoard_sprite()
	{
		return scoreBoard_sprite;
	}
	
	public HurdleSprite getHurdle_sprite()
	{
		return hurdle_sprite;
	}
	
	
	public CoinSprite getCoin1_sprite() {
		return coin1_sprite;
	}

	public CoinSprite getCoin2_sprite() {
		return coin2_sprite;
	}

	public CoinSprite getCoin3_sprite() {
		return coin3_sprite;
	}

	public CoinSprite getCoin4_sprite() {
		return coin4_sprite;
	}

	public CoinSprite getCoin5_sprite() {
		return coin5_sprite;
	}

	public CoinSprite getCoin_sprite() {
		return coin_sprite;
	}
	
	public CoinSprite getScoreCoin_sprite() {
		return scoreCoin_sprite;
	}
	
	public Text getScore()
	{
		return fontManager.getScore();
	}
	
	public Text getMain_Score()
	{
		return fontManager.getMain_BoardScore();
	}
	
	public Text getMain_Coins()
	{
		return fontManager.getMain_BoardCoins();
	}
	
	public Text getCoinCount()
	{
		return fontManager.getCoinCount();
	}
	
	public DynamicHurdleSprite getHurdle_Dynamicsprite()
	{
		return hurdle_dynamic_sprite;
	}
	
	public Sprite getJump_sprite()
	{
		return jump_sprite;
	}
	
	public Sprite getSlide_sprite()
	{
		return slide_sprite;
	}
	
	public ArrayList<Sprite> getList()
	{
		return mLevelItems;
	}
	
	public float getPlayer_X() {
		return playerX;
	}

	public float getPlayer_Y() {
		return playerY;
	}

	public float getNew_height() {
		return newHeight;
	}

	public int getScaling_factor() {
		return scalingFactor;
	}

	public Sprite getBackground_parallax() {
		return background_parallax;
	}

	public Sprite getMid_parallax() {
		return mid_parallax;
	}
	
	public Sprite getFrontground_parallax() {
		return frontground_parallax;
	}
	
	public PlayerSprite getPlayer_Sprite()
	{
		return player_animatedSprite;
	}
	
	public EnemySprite getEnemy_Sprite()
	{
		return enemy_animatedSprite;
	}
	
	public PlayerSprite getPlayer_SlideSprite()
	{
		return player_SlideanimatedSprite;
	}
	
	public PlayerDeadSprite getPlayer_DeadSprite()
	{
		return player_dead_sprite;
	}
	
	public Rectangle getScrollBar()
	{
		return scrollBar;
	}

	public Sprite getMenu_RightSprite()
	{
		return menu_Rightsprite;
	}
	
	/**
	 * Both getLevel_Box and getMenu_BoxesSprite return boxes_sprite, the last box built by
	 * createMenuBoxes, not the whole list.
	 */
	public Sprite getLevel_Box()
	{
		return boxes_sprite;
	}
	
	public Sprite getMenu_LeftSprite()
	{
		return menu_Leftsprite;
	}
	
	public Sprite getMenu_BoxesSprite()
	{
		return boxes_sprite;
	}
	
	public Sprite getBackgroundSprite()
	{
		return background_sprite;
	}
	
	public Sprite getPlaySprite()
	{
		return play_sprite;
	}

	public Sprite getPlay_pressed_Sprite()
	{
		return play_pressed_sprite;
	}

	public Sprite getExitSprite()
	{
		return exit_sprite;
	}
	
	public Sprite getExit_pressed_Sprite()
	{
		return exit_pressed_sprite;
	}
	
	public Sprite getScoreSprite()
	{
		return score_sprite;
	}
	
	public Sprite getLevelBackgroundSprite()
	{
		return level_background_sprite;
	}

	public Sprite getSplashScreen()
	{
		return splash_sprite;
	}
	
	public float getMinX()
	{
		return mMinX;
	}
	
	public float getMaxX()
	{
		return mMaxX;
	}
	
	public float getCurrentX()
	{
		return mCurrentX;
	}
	
	public void setCurrentX( float currentX )
	{
		this.mCurrentX = currentX;
	}
	
	public int getItemClicked()
	{
		return iItemClicked;
	}
	
	public void setItemClicked(int itemClicked)
	{
		iItemClicked = itemClicked;
	}
	
	public boolean getJumpSound()
	{
		return sound;
	}
	
	public boolean getMusic()
	{
		return music;
	}
	
	public Sprite getSettings_sprite()
	{
		return settings_sprite;
	}
	
	public Sprite getSettings_pressed_sprite()
	{
		return settings_pressed_sprite;
	}
	
	public Sprite getSound_sprite()
	{
		return sound_sprite;
	}

	public Sprite getSound_pressed_sprite()
	{
		return sound_pressed_sprite;
	}
	
	public Sprite getMusic_sprite()
	{
		return music_sprite;
	}
	
	public Sprite getMusic_pressed_sprite()
	{
		return music_pressed_sprite;
	}
	
	public SeekBarSprite getSeekBar_Sprite()
	{
		return seekBar_sprite;
	}
	
	public Sprite getApple_Sprite()
	{
		return apple_seek_sprite;
	}
	
	public Sprite getAndroid_Sprite()
	{
		return android_seek_sprite;
	}
	
	public InputText getInputName(){
		return inputName;
	}
	
	/**
	 * distance is the score: one point per 15 player frames while dUpdateCheck is 1.0.
	 */
	public int getTotalScore()
	{
		return distance;
	}
	
	public int getTotalCoins()
	{
		return coins;
	}
	
	/** register to all touch areas */
	public void registerTouchArea()
	{
		// Walks the scene's direct children. Any child with a tag above 0 is cast to Sprite and
		// registered; both branches below register it, so tags 1 to 499 and 500 upward are handled
		// alike. Children tagged 0 or less are skipped and are not cast.
		for(int i=0; i < this.main_scene.getChildCount(); i++)
		{
			if(this.main_scene.getChildByIndex(i).getTag() > 0 )
			{
				Sprite sp = (Sprite) this.main_scene.getChildByIndex(i);
				if(sp.getTag() >= 0 && sp.getTag() < 500)
					this.main_scene.registerTouchArea(sp);
				else if(sp.getTag() >= 500)
					this.main_scene.registerTouchArea(sp);
				
			}
		}
	}
	
	/** register to array list*/
	public void registerTouchArea(ArrayList<Sprite> list)
	{
		// Only items tagged 1000 or more are registered, which is the range onAreaTouched maps to
		// the level box case.
		for(int i=0; i<list.size(); i++)
		{
			Sprite sp = list.get(i);
			if(sp.getTag() >= 1000)
				this.main_scene.registerTouchArea(sp);			
		}
	}
	
	/** unregister to array*/
	public void UnRegisterTouchArea(ArrayList<Sprite> list)
	{
		// Unregisters every item with a tag of 0 or more, a wider range than
		// registerTouchArea(list) registers.
		for(int i=0; i<list.size(); i++)
		{
			Sprite sp = list.get(i);
			if(sp.getTag() >= 0)
				this.main_scene.unregisterTouchArea(sp);			
		}
	}
	
	/** unregister to all touch areas */
	public void unRegisterTouchArea()
	{
		// Every direct child is cast to Sprite here, whatever its tag, so the scene must hold only
		// Sprites when this runs. Children tagged 0 or more are unregistered.
		for(int i=0; i < this.main_scene.getChildCount(); i++)
		{
			Sprite sp = (Sprite) this.main_scene.getChildByIndex(i);
			if(sp.getTag() >= 0)
				this.main_scene.unregisterTouchArea(sp);		
		}
	}
	
	
	/**
	 * jumpHeight is CAMERA_HEIGHT / 3.7, about 129.7 for a height of 480. The whole jump is gated
	 * by jumpState, which stays false until the landing callback or the switch to jump_long_player
	 * sets it back, so presses in the air start nothing new.
	 */
	public void jump_short_player()
	{
		jumpHeight = (float) (CAMERA_HEIGHT/3.7);
		if(jumpState)
		{
			if(sound){
				soundManager.playSound(Constants.jump_btn);
			}
			// With slideState false, a slide button press in the air starts no slide.
			slideState = false;
			jumpState = false;
			// With slideStateFlag false, releasing the slide button during the jump does nothing
			// (see case slide_btn).
			slideStateFlag = false;
			
			// Take-off plays frames 7 to 12 once, with one duration per frame.
			player_animatedSprite.animate(new long[]{150,0,0,0,0,0},7,12,false);
			// goUp rises jumpHeight in 0.3 s with an ease-out, while its X modifier keeps x where
			// it is. goDown falls from the apex to frontground_parallax's y minus jumpHeight /
			// 6.5: for height 480, 381 - 20 = 361, a little above the starting y of about 369.
			goUp = new ParallelEntityModifier(new MoveXModifier(0.2f,player_animatedSprite.getX(), player_animatedSprite.getX()),new MoveYModifier(0.3f,player_animatedSprite.getY(), player_animatedSprite.getY() - jumpHeight, EaseQuadOut.getInstance()));
			goDown = new ParallelEntityModifier(new MoveXModifier(0.2f,player_animatedSprite.getX(), player_animatedSprite.getX() ),new MoveYModifier(0.3f,player_animatedSprite.getY()- jumpHeight, frontground_parallax.getY()-(float) (jumpHeight/6.5), EaseBackIn.getInstance()));
			player_animatedSprite.registerEntityModifier(goUp);
			goUp.addModifierListener(new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) {
						
						// At the top of the rise, touchActive shows whether the jump button is
						// still down. If it is not, the fall starts; that work is posted to the
						// activity's UI thread through runOnUiThread instead of running inside
						// this callback.
						if(!touchActive){
						activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						player_animatedSprite.animate(new long[]{0,0,0,0,0,150},7,12,false);
						player_animatedSprite.registerEntityModifier(goDown);
						goDown.addModifierListener(new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier,final IEntity pItem) {
								activity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
												// Landing re-enables jumping and sliding and
												// restarts the looping run frames 0 to 6 at 50 ms
												// each.
												slideState = true;
												jumpState = true;		
												player_animatedSprite.animate(new long[]{50,50,50,50,50,50,50},0,6,true);
											}
									});
								}
							});
						}
							});
					}else{
						/** button still held: switch to the long jump */
						jumpState = true;
						// jumpState has to be set back to true first, because jump_long_player
						// does nothing unless it is true.
						jump_long_player();
					}
						
					}
			});
		}
	}

	/**
	 * Called from the apex of a short jump, so the player's current y is already the top.
	 * goStraight has only an X modifier, so the player hangs at that height for 0.6 s; goDown then
	 * falls to the same landing y as the short jump, over 0.6 s.
	 */
	public void jump_long_player()
	{
		jumpHeight = (float) (CAMERA_HEIGHT/3.7);
		if(jumpState)
		{
			slideState = false;
			jumpState = false;
			goStraight = new ParallelEntityModifier(new MoveXModifier(0.6f,player_animatedSprite.getX(), player_animatedSprite.getX()));
			goDown = new ParallelEntityModifier(new MoveXModifier(0.6f,player_animatedSprite.getX(), player_animatedSprite.getX()),new MoveYModifier(0.6f,player_animatedSprite.getY(), frontground_parallax.getY() - (float) (jumpHeight/6.5), EaseBackIn.getInstance()));
			// Frames 8 to 11 play with a loop count of 10 during the hang.
			player_animatedSprite.animate(new long[]{80,80,80,80},8,11,10);
			player_animatedSprite.registerEntityModifier(goStraight);
			goStraight.addModifierListener(new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Frames 12 and 13 play once during the fall, then landing restores the run
					// loop and both state flags.
					player_animatedSprite.animate(new long[]{150,150},12,13,false);
					player_animatedSprite.registerEntityModifier(goDown);
					goDown.addModifierListener(new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									slideState = true;
									jumpState = true;
									player_animatedSprite.animate(new long[]{50,50,50,50,50,50,50},0,6,true);
								}
							});
						}
					});
				}
				});
			}
		});
		}
	}
	
	
	/**
	 * menuActive is cleared at once and set back only when the music slide finishes, so a second
	 * tap during the 0.8 s slide is ignored. menu_up and menu_down alternate: the first call adds
	 * 100 to the sound toggle's y and 200 to the music toggle's, and the next call takes them
	 * back.
	 */
	public void menuSettings()
	{
		if(menuActive)
		{
			menuActive = false;
			if(menu_up)
			{
				// Targets are taken from the normal sprites. The pressed versions get a modifier of
				// their own along the same path, so both stay at the same place; one modifier on two
				// sprites would run twice per frame and finish in half the time.
				sound_goUp = new MoveYModifier(0.8f,sound_sprite.getY(), sound_sprite.getY() + 100);
				music_goUp = new MoveYModifier(0.8f,music_sprite.getY(), music_sprite.getY() + 200);
				
				sound_sprite.registerEntityModifier(sound_goUp);
				music_sprite.registerEntityModifier(music_goUp);
				sound_pressed_sprite.registerEntityModifier(new MoveYModifier(0.8f,sound_sprite.getY(), sound_sprite.getY() + 100));
				music_pressed_sprite.registerEntityModifier(new MoveYModifier(0.8f,music_sprite.getY(), music_sprite.getY() + 200));
				
				
				sound_goUp.addModifierListener(new IEntityModifier.IEntityModifierListener() 
				{
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
					{
						// Only one sprite of each pair is shown, chosen by the current setting:
						// the normal sprite when the setting is on, the pressed one when it is
						// off.
						if(sound){
							sound_sprite.setVisible(true);	
						}
						else{
							sound_pressed_sprite.setVisible(true);
						}
						
						if(music)
							music_sprite.setVisible(true);
						else
							music_pressed_sprite.setVisible(true);
						
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
					{
						// The sound listener also flips menu_up and menu_down, but only the music
						// listener re-enables the menu; both slides take 0.8 s.
						menu_up = false;
						menu_down = true;
					}
				});
				
				music_goUp.addModifierListener(new IEntityModifier.IEntityModifierListener() 
				{
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
					{
						if(music)
							music_sprite.setVisible(true);
					}
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
					{
						menuActive = true;
						menu_up = false;
						menu_down = true;
					}
				});
			}
			else if(menu_down)
			{
				// The return slide starts from the sprites' current y, so these offsets undo the
				// ones applied on the way out.
				sound_goDown = new MoveYModifier(0.8f,sound_sprite.getY(), sound_sprite.getY() - 100);
				music_goDown = new MoveYModifier(0.8f,music_sprite.getY(), music_sprite.getY() - 200);
				
				sound_sprite.registerEntityModifier(sound_goDown);
				music_sprite.registerEntityModifier(music_goDown);
				sound_pressed_sprite.registerEntityModifier(new MoveYModifier(0.8f,sound_sprite.getY(), sound_sprite.getY() - 100));
				music_pressed_sprite.registerEntityModifier(new MoveYModifier(0.8f,music_sprite.getY(), music_sprite.getY() - 200));
				
				sound_goDown.addModifierListener(new IEntityModifier.IEntityModifierListener()
				{
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
					{
						// At the end of the slide back, both sprites of each pair are hidden,
						// whichever one was showing.
						sound_sprite.setVisible(false);
						sound_pressed_sprite.setVisible(false);
						menu_down = false;
						menu_up = true;
					}
				});
				
				music_goDown.addModifierListener(new IEntityModifier.IEntityModifierListener()
				{
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
					{
						music_sprite.setVisible(false);
						music_pressed_sprite.setVisible(false);
						menuActive = true;
						menu_down = false;
						menu_up = true;
					}
				});
			}
		}
	}
	
	public CustomScroller getScroller()
	{
		return this.customScroller;
	}
	/**
	 * Removes the main menu buttons, their pressed copies and the sound and music toggles from the
	 * scene's touch areas without detaching them.
	 */
	public void unRegister_mainMenu(){
		this.main_scene.unregisterTouchArea(exit_sprite);
		this.main_scene.unregisterTouchArea(play_sprite);
		this.main_scene.unregisterTouchArea(settings_sprite);
		this.main_scene.unregisterTouchArea(sound_sprite);
		this.main_scene.unregisterTouchArea(music_sprite);
		this.main_scene.unregisterTouchArea(play_pressed_sprite);
		this.main_scene.unregisterTouchArea(exit_pressed_sprite);
		this.main_scene.unregisterTouchArea(score_sprite);
		this.main_scene.unregisterTouchArea(settings_pressed_sprite);
		this.main_scene.unregisterTouchArea(sound_pressed_sprite);
		this.main_scene.unregisterTouchArea(music_pressed_sprite);
	}
	
	/**
	 * Every registered area reaches this method and is cast to Sprite, and its tag picks the case.
	 * Returning true marks the event as handled; the level box, jump and slide cases return false
	 * so the event is not marked handled.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent event, ITouchArea pTouchArea,float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		Sprite sp = (Sprite)pTouchArea; 
		int Choice=0;
		// All level boxes share case level_box, and their real tag is kept in iItemClicked.
		if(sp.getTag() >= 1000)
		{
			Choice = Constants.level_box;
		}
		else
			Choice = sp.getTag();
		switch(Choice)
		{
		case Constants.main_play:
			// Touch down only shows the pressed image; the action happens on touch up.
			if (event.getAction() == TouchEvent.ACTION_DOWN) 
			{
				play_pressed_sprite.setVisible(true);
			}
			if (event.getAction() == TouchEvent.ACTION_UP)
			{
				/** unregister from back menu and load game */
				play_pressed_sprite.setVisible(false);
				// The main menu's touch areas are removed first, then the game sprites' updates
				// are paused while the scene is rebuilt for the level selector.
				sceneManager.unRegisterTouch();
				stopUpdate();
			
				/** reset camera */
				engineManager.getCamera()
							 .setCenter(engineManager.getAbsoluteWidth() / 2,engineManager.getAbsoluteHeight() / 2);
				// The camera is recentred on the full absolute size and the scroll position is
				// reset, so the selector opens at its left end.
				mCurrentX = 0;
				/** remove all components */
				this.main_scene.detachChildren();
				/** load the level selector and register its boxes */
				customScroller = new CustomScroller(mLevelItems, this, engineManager, sceneManager);
				// A new CustomScroller over the same mLevelItems is built each time play is
				// released, before the levels are attached and their boxes registered.
				this.sceneManager.attachLevels();
				registerTouchArea(mLevelItems);
				startUpdate();
				/** load background sound */
				if(getMusic())
				{
					// When music is on, the background music is rewound so it plays from the start
					// every time the selector opens.
					soundManager.getBackgroundMusic().seekTo(0);
					soundManager.getBackgroundMusic().play();
				}				
				return true;
			}
			break;
		case Constants.main_close:			
			if (event.getAction() == TouchEvent.ACTION_DOWN)
			{
				exit_pressed_sprite.setVisible(true);					
			}
			if (event.getAction() == TouchEvent.ACTION_UP) 
			{
				exit_pressed_sprite.setVisible(false);
				// The activity is finished, then the process is killed.
				activity.finish();
				android.os.Process.killProcess(android.os.Process.myPid()); 
				return true;
			}
			break;
		case Constants.main_score:
			if (event.getAction() == TouchEvent.ACTION_UP)
			{
				
				System.out.println("Score Touched");
				return true;
			}
			break;
		case Constants.main_settings:
			if(event.getAction() == TouchEvent.ACTION_DOWN)
			{
				settings_pressed_sprite.setVisible(true);
			}
			if (event.getAction() == TouchEvent.ACTION_UP)
			{
				settings_pressed_sprite.setVisible(false);
				// menuSettings checks menuActive again itself; here a tap during a slide only
				// hides the pressed image.
				if(menuActive)
				{
					menuSettings();
				}
				return true;
			}
			break;
		case Constants.level_box:
			if (event.getAction() == TouchEvent.ACTION_UP)
			{
				// Only records the choice: the flag and the box's tag are left for others to read,
				// the tag through getItemClicked. Returning false leaves the event unhandled.
				Constants.onTouchClick = true;
				iItemClicked = sp.getTag();
				return false;
			}			
			break;
		case Constants.music_settings:
			if (event.getAction() == TouchEvent.ACTION_UP)
			{
				// A tap flips the setting and swaps which of the two sprites is visible. The
				// else-if matches whenever the first branch does not.
				if(music)
				{
					music_sprite.setVisible(false);
					music_pressed_sprite.setVisible(true);
					music = false;
					return true;
				}
				else if(!music)
				{
					music_sprite.setVisible(true);
					music_pressed_sprite.setVisible(false);
					music = true;
				}
				return true;
			}
			break;
			
		case Constants.sound_settings:
			if (event.getAction() == TouchEvent.ACTION_UP)
			{
				// The sound setting also gates every playSound and stopSound call in this class.
				if(sound)
				{
					sound_sprite.setVisible(false);
					sound_pressed_sprite.setVisible(true);
					sound = false;
					return true;
				}
				else if(!sound)
				{
					sound_sprite.setVisible(true);
					sound_pressed_sprite.setVisible(false);
					sound = true;
				}
				return true;
			}
			break;
		
		
		case Constants.jump_btn:
			if (event.getAction() == TouchEvent.ACTION_DOWN)
			{
				// jumpPressed and slidePressed record whether jump and slide were each pressed in
				// this run. End() detaches the player and enemy only when both were.
				jumpPressed = true;
				// touchActive stays true until the matching touch up, which is how the jump
				// chooses between short and long.
				touchActive=true;
				jump_short_player();
				return false;
			}
			else if (event.getAction() == TouchEvent.ACTION_UP)
			{
				touchActive=false;
				return false;
			}
			else if(event.getAction() == TouchEvent.ACTION_MOVE)
			{
				return false;
			}
			break;
		case Constants.slide_btn:		
			if (event.getAction() == TouchEvent.ACTION_DOWN)
			{
				slidePressed = true;
				// slideState is false in the air and during a slide, so a press then starts
				// nothing but still sets slidePressed.
				if(slideState)
				{
					if(sound){
						soundManager.playSound(Constants.slide_sound);
					}
					player_animatedSprite.stopAnimation();
					// sceneManager is told about the slide first, then the player loops frames 0
					// and 1 at 100 ms each.
					sceneManager.slideActive();
					player_animatedSprite.animate(new long[]{100,100},0,1,true);
					slideState = false;
					// slideStateFlag marks a slide this button started, so the next release ends
					// it.
					slideStateFlag = true;
				}
				return false;
			}
			else if (event.getAction() == TouchEvent.ACTION_UP)
			{
				if(slideStateFlag)
				{
					if(sound){
						soundManager.stopSound(Constants.slide_sound);
					}
					// Ending a slide stops the slide sprite's animation, tells sceneManager, and
					// restores the run loop of frames 0 to 6 at 50 ms; slideState true then lets a
					// new slide start.
					player_SlideanimatedSprite.stopAnimation();
					sceneManager.slideDeActive();
					player_animatedSprite.animate(new long[]{50,50,50,50,50,50,50},0,6,true);
					slideState = true;
					slideStateFlag = false;
				}
				return false;
			}
			else if(event.getAction() == TouchEvent.ACTION_MOVE)
			{
				return false;
			}
			break;
			
		case Constants.ok_btn:		
			if (event.getAction() == TouchEvent.ACTION_UP)
			{				
				// Counters return to their starting values before the scene is emptied and the
				// main menu loaded, so the next run starts fresh. The ok button's touch area is
				// removed before detachChildren.
				this.resetAll();
				main_scene.unregisterTouchArea(ok_sprite);
				main_scene.detachChildren();
				this.sceneManager.loadMainMenu();
			}
			// After the release is handled the case breaks, so the method returns false.
			break;
		default:
			return false;
		}
		
		return false;		
	}
	
	/**
	 * Run after a counted hurdle hit. Unlike jump_short_player it does not check jumpState, so it
	 * can start mid-jump, and it clears jumpState and slideState itself. goUp lasts 0.4 s, the
	 * length of its longer child, then goDown lasts 0.3 s, chained in one SequenceEntityModifier.
	 */
	public void autoJump()
	{
		jumpHeight = (float) (CAMERA_HEIGHT/3.7);
		jumpState = false;
		slideState = false;
			
		player_animatedSprite.animate(new long[]{150,0,0,0,0,0,0},7,13,false);		
		goUp = new ParallelEntityModifier(new MoveXModifier(0.3f,player_animatedSprite.getX(), player_animatedSprite.getX() ),new MoveYModifier(0.4f,player_animatedSprite.getY(), player_animatedSprite.getY()- jumpHeight,EaseQuadOut.getInstance()));
		goDown = new ParallelEntityModifier(new MoveXModifier(0.3f,player_animatedSprite.getX(), player_animatedSprite.getX() ),new MoveYModifier(0.3f,player_animatedSprite.getY()- jumpHeight, frontground_parallax.getY()-(float) (jumpHeight/6.5), EaseBackIn.getInstance()));
		jumpModifier = new SequenceEntityModifier(goUp,goDown);
		player_animatedSprite.registerEntityModifier(jumpModifier);
		
		jumpModifier.addModifierListener(new IEntityModifier.IEntityModifierListener()
		{
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
			// The hurdle, coins and parallax stay slowed for the whole knock-back and resume when
			// the player lands.
			slowParallax();	
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
			{
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
				jumpState = true;
				slideState = true;
				resumeParallax();
				player_animatedSprite.animate(new long[]{50,50,50,50,50,50,50},0,6,true);
					}
				});
			}
		});
	}
	
	/**
	 * Sets a fixed -90 pixels per second on the hurdle and all six coins, not a fraction of the
	 * current speed, and sets the parallax change to 1.0 per second.
	 */
	public void slowParallax()
	{
		sceneManager.getParallax().setParallaxChangePerSecond(1.0f);	
		hurdle_physics.setVelocityX(-90);
		coin_physics.setVelocityX(-90);
		coin1_physics.setVelocityX(-90);
		coin2_physics.setVelocityX(-90);
		coin3_physics.setVelocityX(-90);
		coin4_physics.setVelocityX(-90);
		coin5_physics.setVelocityX(-90);
	}
	
	/**
	 * Restores a parallax change of 5.0 per second and the 5 * getSpeed() velocity from
	 * physicsRegister, so it uses sceneManager's speed as it is at landing.
	 */
	public void resumeParallax()
	{
		sceneManager.getParallax().setParallaxChangePerSecond(5.0f);	
		hurdle_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
		coin_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
		coin1_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
		coin2_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
		coin3_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
		coin4_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
		coin5_physics.setVelocityX(sceneManager.getSpeed() - (-sceneManager.getSpeed())* 4);
	}
	
	/**
	 * Gives the enemy the same arc as autoJump, using its own fields and no state flags. When it
	 * lands, the enemy loops frames 0 to 6 at 100 ms each.
	 */
	public void enemyAutoJump()
	{
		enemy_jumpHeight = (float) (CAMERA_HEIGHT/3.7);
		enemy_animatedSprite.animate(new long[]{150,150,150,150,150,150,150},7,13,false);
		enemy_goUp = new ParallelEntityModifier(new MoveXModifier(0.3f,enemy_animatedSprite.getX(), enemy_animatedSprite.getX()),new MoveYModifier(0.4f,enemy_animatedSprite.getY(), enemy_animatedSprite.getY() - enemy_jumpHeight, EaseQuadOut.getInstance()));
		enemy_goDown = new ParallelEntityModifier(new MoveXModifier(0.3f,enemy_animatedSprite.getX(), enemy_animatedSprite.getX() ),new MoveYModifier(0.3f,enemy_animatedSprite.getY()- enemy_jumpHeight, frontground_parallax.getY()-(float) (enemy_jumpHeight/6.5), EaseBackIn.getInstance()));
		enemy_jumpModifier = new SequenceEntityModifier(enemy_goUp, enemy_goDown);
		enemy_animatedSprite.registerEntityModifier(enemy_jumpModifier);

		enemy_jumpModifier.addModifierListener(new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem)
			{
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						enemy_animatedSprite.animate(new long[]{100,100,100,100,100,100,100},0,6,true);
					}
				});
			}
		});
	}
	
	/**
	 * setIgnoreUpdate makes the engine skip these entities' updates, so their modifiers, physics
	 * handlers and onManagedUpdate logic all pause until startUpdate. The dead sprite and the seek
	 * bar are included; the dynamic hurdle and the two seek icons are not.
	 */
	public void stopUpdate()
	{
		player_animatedSprite.stopOnManagedUpdate();
		player_SlideanimatedSprite.stopOnManagedUpdate();
		enemy_animatedSprite.stopOnManagedUpdate();
		hurdle_sprite.stopOnManagedUpdate();
		
		coin_sprite.stopOnManagedUpdate();
		coin1_sprite.stopOnManagedUpdate();
		coin2_sprite.stopOnManagedUpdate();
		coin3_sprite.stopOnManagedUpdate();
		coin4_sprite.stopOnManagedUpdate();
		coin5_sprite.stopOnManagedUpdate();
		
		player_dead_sprite.stopOnManagedUpdate();
		seekBar_sprite.stopOnManagedUpdate();
	}
	
	public void startUpdate()
	{
		player_animatedSprite.startOnManagedUpdate();
		player_SlideanimatedSprite.startOnManagedUpdate();
		enemy_animatedSprite.startOnManagedUpdate();
		hurdle_sprite.startOnManagedUpdate();
		
		coin_sprite.startOnManagedUpdate();
		coin1_sprite.startOnManagedUpdate();
		coin2_sprite.startOnManagedUpdate();
		coin3_sprite.startOnManagedUpdate();
		coin4_sprite.startOnManagedUpdate();
		coin5_sprite.startOnManagedUpdate();
		
		player_dead_sprite.startOnManagedUpdate();
		seekBar_sprite.startOnManagedUpdate();
	}
	
	/**
	 * Called from PlayerDeadSprite after the end pause. It clears running modifiers, stops
	 * animations, blanks the score and coin text, and moves the player, slide player, enemy,
	 * hurdle and seek icons back to their starting positions from createAllSpritse.
	 */
	public void resetAndLoad()
	{
		player_animatedSprite.clearEntityModifiers();
		player_dead_sprite.clearEntityModifiers();
		player_SlideanimatedSprite.clearEntityModifiers();
		enemy_animatedSprite.clearEntityModifiers();
		apple_seek_sprite.clearEntityModifiers();
		android_seek_sprite.clearEntityModifiers();
		
		player_animatedSprite.stopAnimation();
		player_SlideanimatedSprite.stopAnimation();
		player_dead_sprite.stopAnimation();

		fontManager.setText(Constants.coin_count,"");
		fontManager.setText(Constants.score,"");

		player_animatedSprite.setPosition((float)(CAMERA_WIDTH/2.4),(float)(CAMERA_HEIGHT/1.3));
		player_SlideanimatedSprite.setPosition((float)(CAMERA_WIDTH/2.4),(float)(CAMERA_HEIGHT/1.2));
		
		enemy_animatedSprite.setPosition(0f,(float)(CAMERA_HEIGHT/1.3));
		
		hurdle_sprite.setPosition(uHurdleX+CAMERA_WIDTH,(float)(CAMERA_HEIGHT/1.52));	
		
		android_seek_sprite.setPosition((float) (CAMERA_WIDTH/9.3),CAMERA_HEIGHT/48);
		apple_seek_sprite.setPosition((float) (CAMERA_WIDTH/2.5),CAMERA_HEIGHT/96);
		
		// New physics handlers are registered here because the hurdle's and coins' handlers were
		// cleared when the player touched the enemy.
		physicsRegister();
		// The jump and slide buttons are removed from the touch areas before detachChildren
		// empties the scene.
		main_scene.unregisterTouchArea(slide_sprite);
		main_scene.unregisterTouchArea(jump_sprite);
		main_scene.detachChild(player_SlideanimatedSprite);
		main_scene.detachChildren();
	}
	
	
	
	/**
	 * Returns every run counter and flag to its field default, but keeps sound, music and the menu
	 * flags. Called when the score board's ok button is released.
	 */
	public void resetAll()
	{
		dUpdateCheck=1.0f;
		counter=0;
		enemy_counter=0;
		stopCounter=0;
		iItemClicked = -1;
		scoreUpdateCounter=15;
		distance=0;
		Hp=3;
		dynamicFlag=1;
		coins=0;
		stopCheck =0;
		collisionCounter=0;
		currentTime=0;
		percentage_distance=0; 
		percentage_distance1=0;
		seek_value=310;
		
		jumpState = true;
		slideState = true;
		slideStateFlag = true;
		
		jumpPressed=false;
		slidePressed=false;
	}
	
	/**
	 * Writes the row and closes the database in one step. Any exception is printed and swallowed,
	 * so a failed save does not stop the end of the run.
	 */
	public void saveScore(int score, int coins){
		try{
			myDatabase.insertData(score, coins);
			myDatabase.close();
		}catch(Exception e){
			System.out.println("Error");
			e.printStackTrace();
		}
	}
	
	public MyDatabase getDb(){
		return myDatabase;
	}
	
	public CustomFontManager getFontManager(){
		return fontManager;
	}
	
	/**
	 * Both branches set dUpdateCheck to 0, which stops score growth, and stopCheck to 1, which
	 * starts PlayerDeadSprite's end pause. Each then loops the dead animation on frames 16 to 19,
	 * calls sceneManager.endGame() and pauses music if it is on.
	 */
	public void End()
	{
		// When both jump and slide were pressed in this run, the player, enemy and slide sprites
		// are also detached and the dynamic hurdle's modifiers cleared. The else-if condition is
		// the exact opposite, so one branch always runs.
		if(jumpPressed && slidePressed)
		{
				dUpdateCheck = 0;
				player_animatedSprite.detachSelf();
				enemy_animatedSprite.detachSelf();
				player_SlideanimatedSprite.detachSelf();
				hurdle_dynamic_sprite.clearEntityModifiers();
				player_dead_sprite.animate(new long[]{100,100,100,100},16,19,true);
				sceneManager.endGame();
				stopCheck = 1;
				if(music)
					soundManager.getBackgroundMusic().pause();
		}
		else if(!jumpPressed || !slidePressed)
		{
				// In this branch the player stays attached and keeps updating, so End can run
				// again on later frames while the player still overlaps the enemy.
				dUpdateCheck = 0;
				player_dead_sprite.animate(new long[]{100,100,100,100},16,19,true);
				sceneManager.endGame();
				stopCheck = 1;
				if(music)
					soundManager.getBackgroundMusic().pause();
		}
		
	}
	
	/**
	 * Moved by its physics handler. Each frame it may start a falling hurdle on level 2, and it
	 * recycles itself once it is half a screen past the left edge.
	 */
	public class HurdleSprite extends Sprite
	{
		private TextureManager textureManager;
		
		public HurdleSprite(float pX, float pY,ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, TextureManager textureManager) 
		{
			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);		
			this.textureManager = textureManager;
		}

		/**
		 * The stop and start methods here and in the sibling classes only flip setIgnoreUpdate;
		 * stopUpdate and startUpdate call them together.
		 */
		public void stopOnManagedUpdate()
		{
			super.setIgnoreUpdate(true);
		}
		
		public void startOnManagedUpdate()
		{
			super.setIgnoreUpdate(false);
		}
		
		@Override
		protected void onManagedUpdate(float pSecondsElapsed) 
		{
			super.onManagedUpdate(pSecondsElapsed);
			
			if(sceneManager.getLevelClicked()==Constants.level_2)
			{				
				dynamic_hurdleAttack();
			}
			
			// Once x reaches -(CAMERA_WIDTH / 2), -360 for a width of 720, the hurdle is sent back
			// to the right.
			if(this.getX() <= -(CAMERA_WIDTH/2))
			{	
				toggle(this);
			}		
		}
		
		/**
		 * Clears the hurdle atlas, loads the same asset again, and puts the hurdle just past the
		 * right edge at one of two heights with equal odds: CAMERA_HEIGHT / 1.32 or / 1.52, about
		 * 364 or 316 for a height of 480.
		 */
		public void toggle(HurdleSprite pHurdle)
		{			
			textureManager.getHurdle_bitmap().clearTextureAtlasSources();
			Random r = new Random();
			int roll = r.nextInt(2);
			if(roll == 0)
			{			
				textureManager.getHurdle_bitmap().clearTextureAtlasSources();
				BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureManager.getHurdle_bitmap(), activity, Images.game_hurdle, 0,0);			
				pHurdle.setPosition(CAMERA_WIDTH + hurdle_sprite.getWidth(),(float)(CAMERA_HEIGHT/1.32));
			}
			else if(roll==1)
			{
				textureManager.getHurdle_bitmap().clearTextureAtlasSources();
				BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureManager.getHurdle_bitmap(), activity, Images.game_hurdle, 0,0);
				pHurdle.setPosition(CAMERA_WIDTH + hurdle_sprite.getWidth(),(float)(CAMERA_HEIGHT/1.52));
			}
		}
		
		/**
		 * Called on every frame on level 2. A drop starts only while the hurdle is in the window
		 * between -(CAMERA_WIDTH / 2) and 5 pixels right of -width, while no drop is active
		 * (dynamicFlag 1), and when a new 0 to 9 roll is under 5. The roll is made again on each
		 * frame in the window, so each frame has even odds.
		 */
		public void dynamic_hurdleAttack()
		{
			Random random = new Random();
			int roll = random.nextInt(10);
			if(this.getX() <= (0 - hurdle_sprite.getWidth()) + 5 && dynamicFlag==1 && roll < 5){
			// dynamicFlag drops to 0 at once, so later frames cannot start a second drop until the
			// sequence finishes.
			dynamicFlag=0;
			dynamic_hurdle();
			hurdle_dynamic_sprite.setVisible(true);
			// The falling hurdle starts fully above the top edge, at x = CAMERA_WIDTH / 1.31.
			hurdle_dynamic_sprite.setPosition((float)(CAMERA_WIDTH/1.31),0-hurdle_dynamic_sprite.getHeight());
			
			MoveByModifier mv;
			Random r = new Random();	
			// On one roll in three (nextInt(3) == 1), the hurdle ends its fall at y =
			// CAMERA_HEIGHT / 1.43; otherwise at CAMERA_HEIGHT / 1.71. That is about 336 or 281
			// for a height of 480, reached in 0.5 s.
			if(r.nextInt(3) == 1)
				mv = new MoveByModifier(0.5f, 0, (float) (CAMERA_HEIGHT/1.43) + hurdle_dynamic_sprite.getHeight());
			else
				mv = new MoveByModifier(0.5f, 0, (float) (CAMERA_HEIGHT/1.71) + hurdle_dynamic_sprite.getHeight());
			
			float speed = -sceneManager.getSpeed();
			// Duration is speed / (speed + speed/10) = 1 / 1.1, about 0.91 s, for any nonzero speed,
			// so the half-screen slide takes the same time whatever the speed. A speed of zero
			// gives 0/0, which is NaN in float. -CAMERA_WIDTH/2 is int division, so 721 gives
			// -360.
			MoveByModifier mv2 = new MoveByModifier(speed/(speed + speed/10), -CAMERA_WIDTH/2, 0);
			
			// The listener fires once the whole sequence ends: the 0.5 s drop, then the slide
			// left.
			SequenceEntityModifier sq = new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener()
												{

													@Override
													public void onModifierStarted(
															IModifier<IEntity> pModifier,
															IEntity pItem) {}

													@Override
													public void onModifierFinished(
															IModifier<IEntity> pModifier,
															IEntity pItem) 
													{
														// Hiding the hurdle and setting dynamicFlag back to
														// 1 re-arms the next drop.
														dynamicFlag = 1;
														hurdle_dynamic_sprite.setVisible(false);
													}
												},mv,mv2);		

			hurdle_dynamic_sprite.registerEntityModifier(sq);
			}
		}
		
		/**
		 * Reloads the dynamic hurdle atlas with one of two images before each drop:
		 * Images.game_hurdle_Dynamic on one roll in three, Images.game_hurdle1_Dynamic otherwise.
		 */
		public void dynamic_hurdle()
		{
			
			Random r = new Random();
			textureManager.getHurdle_dynamicBitmap().clearTextureAtlasSources();
			if(r.nextInt(3)==1)
			{	
				textureManager.getHurdle_dynamicBitmap().clearTextureAtlasSources();
				BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureManager.getHurdle_dynamicBitmap(), activity, Images.game_hurdle_Dynamic, 0,0);
			}
			else	
			{
				textureManager.getHurdle_dynamicBitmap().clearTextureAtlasSources();
				BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureManager.getHurdle_dynamicBitmap(),activity, Images.game_hurdle1_Dynamic, 0,0);
			}
		}
		
	}
	
	
	/**
	 * Moves only through the modifiers that dynamic_hurdleAttack registers; its stop and start
	 * methods switch updates like the other sprite classes.
	 */
	public class DynamicHurdleSprite extends Sprite
	{
		
		public DynamicHurdleSprite(float pX, float pY,
				ITextureRegion pTextureRegion,
				VertexBufferObjectManager pVertexBufferObjectManager) 
		{
			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		}

		public void stopOnManagedUpdate()
		{
			super.setIgnoreUpdate(true);
		}
		
		public void startOnManagedUpdate()
		{
			super.setIgnoreUpdate(false);
		}
		
		@Override
		protected void onManagedUpdate(float pSecondsElapsed) 
		{	
			super.onManagedUpdate(pSecondsElapsed);
			
		}
		
	}

	
	/**
	 * Adds to coins and the coin count text on contact and recycles the whole group of six once it
	 * is far past the left edge.
	 */
	public class CoinSprite extends Sprite
	{
		/**
		 * Stays true until this coin has been counted and is set back when the coin reappears, so
		 * each pass counts at most once.
		 */
		private boolean count_flag = true;
		
		public CoinSprite(float pX, float pY,
				ITextureRegion pTextureRegion,
				VertexBufferObjectManager pVertexBufferObjectManager,
				TextureManager textureManager) 
		{
			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		}

		public void stopOnManagedUpdate()
		{
			super.setIgnoreUpdate(true);
		}
		
		public void startOnManagedUpdate()
		{
			super.setIgnoreUpdate(false);
		}
		
		@Override
		protected void onManagedUpdate(float pSecondsElapsed) 
		{
			// These checks run before super.onManagedUpdate, so they see the position from before
			// this frame's physics step.
			if(this.collidesWith(player_animatedSprite)){
				if(count_flag){				
					if(sound){
						soundManager.playSound(Constants.coin_sound);
						}				
					coins++;
					fontManager.setText(Constants.coin_count,""+coins);				
					count_flag=false;				
				}
				// After the first contact the coin stays hidden; later frames of overlap only hide
				// it again.
				this.setVisible(false);
			}
			// coin_sprite is the leftmost coin in every pattern, and all six share one velocity,
			// so it reaches -(CAMERA_WIDTH * 1.39) first and repositions the whole group; for a
			// width of 720 that is about -1001.
			if(this.getX() <= -(float) (CAMERA_WIDTH*1.39)){
				toggleCoins();
				}
			// A hidden coin reappears and can be counted again once it passes -(CAMERA_WIDTH /
			// 2.48), about -290 for a width of 720. That comes before the group recycles at about
			// -1001.
			if(!this.isVisible() && this.getX() <= -(float) (CAMERA_WIDTH/2.48)){
				count_flag=true;
				this.setVisible(true);				
			}
			super.onManagedUpdate(pSecondsElapsed);
		}
		
		/**
		 * Picks one of five layouts with equal odds and places all six coins between 2.0 and 2.86
		 * camera widths to the right. x positions and heights are fractions of the camera, so 2.07
		 * of 720 is 1490.4.
		 */
		public void toggleCoins()
		{
		    Random r = new Random();
		    int pattern = r.nextInt(5);
		    if(pattern==0)
		    {
		    	coin_sprite.setPosition(CAMERA_WIDTH*2,(float) (CAMERA_HEIGHT/1.5));
		    	coin1_sprite.setPosition((float) (CAMERA_WIDTH*2.07),(float) (CAMERA_HEIGHT/1.71));
		    	coin2_sprite.setPosition((float) (CAMERA_WIDTH*2.14),CAMERA_HEIGHT/2);
		    	coin3_sprite.setPosition((float) (CAMERA_WIDTH*2.21),CAMERA_HEIGHT/2);
		    	coin4_sprite.setPosition((float) (CAMERA_WIDTH*2.28),(float) (CAMERA_HEIGHT/1.71));
		    	coin5_sprite.setPosition((float) (CAMERA_WIDTH*2.35),(float) (CAMERA_HEIGHT/1.5));
		    }
		    else if(pattern==1)		    	
		    {
		    	coin_sprite.setPosition(CAMERA_WIDTH*2,CAMERA_HEIGHT/2);
		    	coin1_sprite.setPosition((float) (CAMERA_WIDTH*2.07),(float) (CAMERA_HEIGHT/2.28));
		    	coin2_sprite.setPosition((float) (CAMERA_WIDTH*2.14),CAMERA_HEIGHT/2);
		    	coin3_sprite.setPosition((float) (CAMERA_WIDTH*2.21),(float) (CAMERA_HEIGHT/2.28));
		    	coin4_sprite.setPosition((float) (CAMERA_WIDTH*2.28),CAMERA_HEIGHT/2);
		    	coin5_sprite.setPosition((float) (CAMERA_WIDTH*2.35),(float) (CAMERA_HEIGHT/2.28));
		    	
		    }
		    else if(pattern==2)
		    {
		    	coin_sprite.setPosition(CAMERA_WIDTH*2,CAMERA_HEIGHT/2);
		    	coin1_sprite.setPosition((float) (CAMERA_WIDTH*2.07),CAMERA_HEIGHT/2);
		    	coin2_sprite.setPosition((float) (CAMERA_WIDTH*2.14),CAMERA_HEIGHT/2);
		    	coin3_sprite.setPosition((float) (CAMERA_WIDTH*2.035),(float) (CAMERA_HEIGHT/2.53));
		    	coin4_sprite.setPosition((float) (CAMERA_WIDTH*2.10),(float) (CAMERA_HEIGHT/2.53));
		    	coin5_sprite.setPosition((float) (CAMERA_WIDTH*2.07),(float) (CAMERA_HEIGHT/3.43));
		    }
		    else if(pattern==3)
		    {
		    	coin_sprite.setPosition(CAMERA_WIDTH*2,(float) (CAMERA_HEIGHT/1.6));
		    	coin1_sprite.setPosition((float) (CAMERA_WIDTH*2.19),(float) (CAMERA_HEIGHT/1.6));
		    	coin2_sprite.setPosition((float) (CAMERA_WIDTH*2.36),CAMERA_HEIGHT/2);
		    	coin3_sprite.setPosition((float) (CAMERA_WIDTH*2.50),CAMERA_HEIGHT/2);
		    	coin4_sprite.setPosition((float) (CAMERA_WIDTH*2.72),(float) (CAMERA_HEIGHT/1.6));
		    	coin5_sprite.setPosition((float) (CAMERA_WIDTH*2.86),(float) (CAMERA_HEIGHT/1.6));
		    }
		    else if(pattern==4)
		    {
		    	coin_sprite.setPosition(CAMERA_WIDTH*2,(float) (CAMERA_HEIGHT/1.5));
		    	coin1_sprite.setPosition((float) (CAMERA_WIDTH*2.19),(float) (CAMERA_HEIGHT/1.6));
		    	coin2_sprite.setPosition((float) (CAMERA_WIDTH*2.24),CAMERA_HEIGHT/2);
		    	coin3_sprite.setPosition((float) (CAMERA_WIDTH*2.31),(float) (CAMERA_HEIGHT/2.4));
		    	coin4_sprite.setPosition((float) (CAMERA_WIDTH*2.375),(float) (CAMERA_HEIGHT/3));
		    	coin5_sprite.setPosition((float) (CAMERA_WIDTH*2.653),(float) (CAMERA_HEIGHT/1.6));
		    }
		    
		    
		}
	}
	
	/**
	 * Per-frame run logic for the player: hurdle hits with a one-second grace, seek icon movement,
	 * the enemy catch that ends the run, and the score tick.
	 */
	public class PlayerSprite extends AnimatedSprite
	{
		private boolean changed = false;
		public PlayerSprite(float pX, float pY,ITiledTextureRegion pTiledTextureRegion,	VertexBufferObjectManager pVertexBufferObjectManager) 
		{
			super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		}
		
		public void stopOnManagedUpdate()
		{
			super.setIgnoreUpdate(true);
		}
		
		public void startOnManagedUpdate()
		{
			super.setIgnoreUpdate(false);
		}
		
		
		@Override
		protected void onManagedUpdate(float pSecondsElapsed) 
		{
			super.onManagedUpdate(pSecondsElapsed);
			// counter measures time since the last counted hit; currentTime measures time since
			// the last hit or recovery step.
			counter = counter + pSecondsElapsed;
			currentTime = currentTime +pSecondsElapsed;
			
			
			// A hit counts only after more than 1.0 s since the last counted one. Each counted hit
			// resets currentTime and sets the seek step to 310 / 4 = 77.5 with the default
			// seek_value.
			if((this.collidesWith(hurdle_sprite) || this.collidesWith(hurdle_dynamic_sprite)) && counter > 1.0)
			{
				collisionCounter++;
				currentTime=0;
				percentage_distance = seek_value / 4;
				changed = true;
				
				if(sound)
				{
					soundManager.playSound(Constants.hurdle_sound);
				}
				
				// The enemy starts running and closes in by 100 pixels over 0.3 s.
				enemy_animatedSprite.animate(new long[]{50,50,50,50,50,50,50},0,6,true);
				enemy_goStraight = new ParallelEntityModifier(new MoveXModifier(0.3f,enemy_animatedSprite.getX(), enemy_animatedSprite.getX() + 100));
				enemy_animatedSprite.registerEntityModifier(enemy_goStraight);
				// Hp starts at 3, so four counted hits bring it to -1. After that a hit still
				// moves the enemy and the seek icon, but no longer knocks the player back, resets
				// counter or delays the score. Each hit inside this block subtracts 5 from
				// scoreUpdateCounter, which delays the next point by 5 frames.
				if(Hp >= 0)
				{
					scoreUpdateCounter=scoreUpdateCounter - 5;
					Hp--;
					counter = 0;
					autoJump();
				}
			}
			
			if(changed)
			{
				changed=false;
				// android_seek_sprite moves right by percentage_distance over 0.6 s, but only
				// while it is still left of apple_seek_sprite.
				if(android_seek_sprite.getX() < apple_seek_sprite.getX())
				{	
					android_modifier = new MoveXModifier(0.6f, android_seek_sprite.getX(), android_seek_sprite.getX() + percentage_distance);
					android_seek_sprite.registerEntityModifier(android_modifier);
				}
			}
			
			// After 5 s without a hit, collisionCounter drops by one each frame until it reaches
			// 1, the value EnemySprite waits for before pulling the enemy back.
			if(currentTime > 5 && collisionCounter > 1){
				collisionCounter--;
			}
			
			// Touching the enemy clears the hurdle's and coins' update handlers, which stops their
			// movement, and then ends the run.
			if(this.collidesWith(enemy_animatedSprite)){
				hurdle_sprite.clearUpdateHandlers();
				coin_sprite.clearUpdateHandlers();
				coin1_sprite.clearUpdateHandlers();
				coin2_sprite.clearUpdateHandlers();
				coin3_sprite.clearUpdateHandlers();
				coin4_sprite.clearUpdateHandlers();
				coin5_sprite.clearUpdateHandlers();
				End();
			}
			
			
			
			// A point is added when scoreUpdateCounter is exactly 15; it is then reset to 0 and
			// incremented, so the next point comes 15 frames later. Once End sets dUpdateCheck to
			// 0, the counter runs past 15 and scoring stops.
			if(dUpdateCheck == 1.0f && scoreUpdateCounter==15)
			{
				distance+=1;
				fontManager.setText(Constants.score,"Score: "+distance);
				scoreUpdateCounter=0;
			}
			scoreUpdateCounter++;
		}
	}
		
	/**
	 * Per-frame enemy logic: it jumps hurdles after 1.5 s of run time and drops back when the
	 * player has gone 5 s without a hit.
	 */
	public class EnemySprite extends AnimatedSprite
	{
		private boolean changed = false;
		public EnemySprite(float pX, float pY,ITiledTextureRegion pTiledTextureRegion,	VertexBufferObjectManager pVertexBufferObjectManager) 
		{
			super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		}
		
		public void stopOnManagedUpdate()
		{
			super.setIgnoreUpdate(true);
		}
		
		public void startOnManagedUpdate()
		{
			super.setIgnoreUpdate(false);
		}
		
		@Override
		protected void onManagedUpdate(float pSecondsElapsed) 
		{
			super.onManagedUpdate(pSecondsElapsed);
			// Only resetAll resets enemy_counter, so after the first 1.5 s enemyAutoJump starts on
			// every frame the enemy overlaps a hurdle.
			enemy_counter = enemy_counter + pSecondsElapsed;
			
			if((this.collidesWith(hurdle_sprite) || this.collidesWith(hurdle_dynamic_sprite)) && enemy_counter > 1.5)
			{
				enemyAutoJump();
			}
			if(!player_animatedSprite.collidesWith(hurdle_sprite))
			{
				// Once PlayerSprite has run collisionCounter down to 1 and 5 s have passed, the
				// player gains one Hp and currentTime restarts. So while the player is not on
				// hurdle_sprite, this recovery repeats every 5 s without a hit.
				if(collisionCounter == 1 &&  currentTime > 5)
				{
					currentTime = 0;
					Hp++;
					percentage_distance1 = seek_value / 4;
					changed=true;
					// The enemy falls back 100 pixels over 0.6 s, but not once it is at -100 or
					// further left.
					if(enemy_animatedSprite.getX() > -100){
					enemy_animatedSprite.animate(new long[]{50,50,50,50,50,50,50},0,6,true);
					enemy_goBack = new ParallelEntityModifier(new MoveXModifier(0.6f,enemy_animatedSprite.getX(), enemy_animatedSprite.getX() -100));
					enemy_animatedSprite.registerEntityModifier(enemy_goBack);
					}
				}
				
			}
			if(changed)
			{
				changed=false;
				// android_seek_sprite moves left by percentage_distance1 only while it is right of
				// CAMERA_WIDTH / 36, the seek bar's x, and left of apple_seek_sprite.
				if(android_seek_sprite.getX() > CAMERA_WIDTH/36 && android_seek_sprite.getX() < apple_seek_sprite.getX())
				{
					android_modifier = new MoveXModifier(0.6f, android_seek_sprite.getX(), android_seek_sprite.getX() - percentage_distance1);
					android_seek_sprite.registerEntityModifier(android_modifier);
				}
			}
		}
	}
	
	
	/**
	 * Used at the end of a run: its update saves the score, waits, then swaps in the score board.
	 */
	public class PlayerDeadSprite extends AnimatedSprite
	{
		public PlayerDeadSprite(float pX, float pY,ITiledTextureRegion pTiledTextureRegion,	VertexBufferObjectManager pVertexBufferObjectManager) 
		{
			super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		}
		
		public void stopOnManagedUpdate()
		{
			super.setIgnoreUpdate(true);
		}
		
		public void startOnManagedUpdate()
		{
			super.setIgnoreUpdate(false);
		}
		
		@Override
		protected void onManagedUpdate(float pSecondsElapsed) 
		{
			// End() sets stopCheck to 1. stopCounter grows only from then, so the 2 s pause below
			// counts from the end of the run, and the score is saved and the end sound played
			// once, on its first frame.
			if(stopCheck==1){
				if(stopCounter==0){
					saveScore(getTotalScore(),getTotalCoins());
					if(sound)
					{
						soundManager.playSound(Constants.end_sound);
					}
				}
				stopCounter = stopCounter + pSecondsElapsed;
			}
			
			// After 2 s, stopUpdate also sets this sprite to ignore updates, so the block below
			// runs only once. resetAndLoad empties the scene, then the board, the ok button and
			// the two board texts are attached and the ok button is made touchable.
			if(stopCounter > 2.0f)
			{
				stopUpdate();
				resetAndLoad();
				main_scene.attachChild(scoreBoard_sprite);
				main_scene.attachChild(ok_sprite);
				fontManager.setText(Constants.board_Score,"Distance:     " + getTotalScore());
				fontManager.setText(Constants.board_Coins,"Coins:           " + getTotalCoins());
				main_scene.attachChild(fontManager.getBoardScore());
				main_scene.attachChild(fontManager.getBoardCoins());
				main_scene.registerTouchArea(ok_sprite);
			}
			super.onManagedUpdate(pSecondsElapsed);
		}
	}
	
	/**
	 * A fixed bar under the seek icons; it adds only the stop and start update switches.
	 */
	public class SeekBarSprite extends Sprite
	{
		public SeekBarSprite(float pX, float pY,ITextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager) 
		{
			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		}
		
		public void stopOnManagedUpdate()
		{
			super.setIgnoreUpdate(true);
		}
		
		public void startOnManagedUpdate()
		{
			super.setIgnoreUpdate(false);
		}
		
		@Override
		protected void onManagedUpdate(float pSecondsElapsed) 
		{
			super.onManagedUpdate(pSecondsElapsed);
			
		}
	
	}
	

}
