/*
 * Loads the game's images, one font, looping music and five sound effects from the app's assets
 * through AndEngine, and keeps them for other code to fetch with getters. Each image gets its own
 * BitmapTextureAtlas of power-of-two size, a region cut at the atlas origin, and then a load()
 * call. The two menu arrows are the exception and share one atlas. loadSplashScreen fills only the
 * splash fields and loadAllTextures fills all the rest, so every getter returns null until its
 * matching load method has run. Images resolve under "gfx/" and audio under "mfx/".
 */
package com.ixsara.runapplerun.Manager;

import android.graphics.Typeface;

import com.ixsara.runapplerun.Utility.Images;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Owns every atlas, region, font and sound it creates and never unloads them, so they stay
 * resident for as long as the engine keeps them.
 */
public class TextureManager {

	/** Assets Loader */
	private BaseGameActivity activity;

	/**
	 * Only stores the activity, which later supplies the texture, font, music and sound managers
	 * and the asset context; nothing is loaded until a load method is called.
	 */
	public TextureManager(BaseGameActivity activity) {
		this.activity = activity;
	}

	/**
	 * Splash screen Bitmap and Textures
	 */
	private BitmapTextureAtlas splash_bitmap;
	/**
	 * Stays null until loadSplashScreen runs, because loadAllTextures never assigns it.
	 */
	private TextureRegion splash_texture;

	/**
	 * Music Bitmap and Textures
	 */
	private Music mMusic;
	/**
	 * Set inside the try block of loadAllTextures and left null if any audio asset before or at it
	 * fails to open.
	 */
	private BitmapTextureAtlas music_bitmap;
	private TextureRegion music_Texture;
	private BitmapTextureAtlas music_pressed_bitmap;
	private TextureRegion music_pressed_Texture;
	/**
	 * Glyph font built at size 32 in a bold default typeface, with its own 256 by 256 atlas.
	 */
	private Font mFont;
	private BitmapTextureAtlas seekBar_bitmap;
	private TextureRegion seekBar_Texture;
	private BitmapTextureAtlas apple_seek_bitmap;
	private TextureRegion apple_seek_Texture;
	private BitmapTextureAtlas android_seek_bitmap;
	private TextureRegion android_seek_Texture;
	/**
	 * Tiled with a 1 by 1 grid, so it holds exactly one tile covering the whole textBox image.
	 */
	private TiledTextureRegion textBox_Texture;
	private BitmapTextureAtlas textBox_bitmap;
	private BitmapTextureAtlas ok_bitmap;
	private TextureRegion ok_Texture;
	/**
	 * SFX Bitmap and Textures
	 */
	private Sound jumpSound, coinSound, endSound, hurdleSound, slideSound;

	/**
	 * Score Bitmap and Textures
	 */
	private BitmapTextureAtlas score_btn_bitmap;
	private TextureRegion score_btn_texture;

	/**
	 * Main_Background_Screen Bitmap and Textures
	 */
	private BitmapTextureAtlas main_background_bitmap;
	private TextureRegion main_background_texture;
	/**
	 * Main_Play_Button_Screen Bitmap and Textures
	 */
	private BitmapTextureAtlas play_btn_bitmap;
	private TextureRegion play_btn_texture;
	/**
	 * Main_Play_Button_Pressed Bitmap and Textures
	 */
	private BitmapTextureAtlas play_btn_pressed_bitmap;
	private TextureRegion play_btn_pressed_texture;
	/**
	 * Main_Exit_Button_Screen Bitmap and Textures
	 */
	private BitmapTextureAtlas exit_btn_bitmap;
	private TextureRegion exit_btn_texture;
	/**
	 * Main_Exit_Button_Pressed Bitmap and Textures
	 */
	private BitmapTextureAtlas exit_btn_pressed_bitmap;
	private TextureRegion exit_btn_pressed_texture;
	/**
	 * Main_Background_LevelScreen Bitmap and Textures
	 */
	private BitmapTextureAtlas level_background_bitmap;
	private TextureRegion level_background_texture;
	/**
	 * Main_Parallax_Back_Screen Bitmap and Textures
	 */
	private BitmapTextureAtlas mBackAutoParallaxBackground_bitmap;
	private TextureRegion parallaxLayerBack_texture;
	/**
	 * Main_Parallax_Mid_Screen Bitmap and Textures
	 */
	private BitmapTextureAtlas mMidAutoParallaxBackground_bitmap;
	private TextureRegion parallaxLayerMid_texture;
	/**
	 * Main_Parallax_Front_Screen Bitmap and Textures
	 */
	private BitmapTextureAtlas mFrontAutoParallaxBackground_bitmap;
	private TextureRegion parallaxLayerFront_texture;
	/**
	 * Main_Menu Object And Texture
	 */
	protected List<TextureRegion> columns = new ArrayList<TextureRegion>();
	/**
	 * Reassigned on each menu loop pass, so afterwards it refers only to the last menu atlas; the
	 * earlier regions live on in columns.
	 */
	private BitmapTextureAtlas mMenu_Bitmap;
	/**
	 * A single atlas holding both arrow regions side by side.
	 */
	private BitmapTextureAtlas mMenu_BitmapAtlas;
	/**
	 * After the loop this holds only the region of the last menu image, menu3.png when MENUITEMS
	 * is 4.
	 */
	private TextureRegion mMenu_Texture;
	protected TextureRegion mMenuLeft_Texture;
	protected TextureRegion mMenuRight_Texture;
	/**
	 * Not final. Its value at the time loadAllTextures runs sets how many menuN.png files are
	 * read, and getMenu_item reports the same value.
	 */
	protected static int MENUITEMS = 4;
	protected static int PADDING = 50;

	/**
	 * Player Bitmap and Textures
	 */
	private BitmapTextureAtlas player_bitmap;
	/**
	 * A 7 by 4 grid gives 28 tiles, numbered row by row from the top left.
	 */
	private TiledTextureRegion player_Texture;

	private BitmapTextureAtlas player_slide_bitmap;
	/**
	 * A 2 by 1 grid, so two frames side by side.
	 */
	private TiledTextureRegion player_slide_Texture;

	private BitmapTextureAtlas player_dead_bitmap;
	/**
	 * Cut from the same Images.player asset with the same 7 by 4 grid as player_Texture, but held
	 * in its own atlas.
	 */
	private TiledTextureRegion player_dead_Texture;
	/**
	 * Enemy Bitmap and Textures
	 */
	private BitmapTextureAtlas enemy_bitmap;
	/**
	 * Also a 7 by 4 grid, 28 tiles.
	 */
	private TiledTextureRegion enemy_Texture;
	/**
	 * Game screen button Bitmap and Textures
	 */
	private BitmapTextureAtlas jump_btn_bitmap;
	private TextureRegion jump_btn_Texture;
	private BitmapTextureAtlas slide_btn_bitmap;
	private TextureRegion slide_btn_Texture;
	/**
	 * GamePlay Bitmap and Textures
	 */
	private BitmapTextureAtlas hurdle_bitmap;
	private TextureRegion hurdle_Texture;
	private BitmapTextureAtlas hurdle_dynamic_bitmap;
	private TextureRegion hurdle_dynamic_Texture;
	/**
	 * coin_Texture through coin5_Texture, and scoreCoin_Texture, are all built from the same
	 * Images.coins asset, each in its own atlas, so they are separate region objects showing the
	 * same picture.
	 */
	private BitmapTextureAtlas coin_bitmap;
	private TextureRegion coin_Texture;
	private BitmapTextureAtlas coin1_bitmap;
	private TextureRegion coin1_Texture;
	private BitmapTextureAtlas coin2_bitmap;
	private TextureRegion coin2_Texture;
	private BitmapTextureAtlas coin3_bitmap;
	private TextureRegion coin3_Texture;
	private BitmapTextureAtlas coin4_bitmap;
	private TextureRegion coin4_Texture;
	private BitmapTextureAtlas coin5_bitmap;
	private TextureRegion coin5_Texture;
	private BitmapTextureAtlas scoreCoin_bitmap;
	private TextureRegion scoreCoin_Texture;
	private BitmapTextureAtlas settings_bitmap;
	private TextureRegion settings_Texture;
	private BitmapTextureAtlas settings_pressed_bitmap;
	private TextureRegion settings_pressed_Texture;
	private BitmapTextureAtlas scoreBoard_bitmap;
	private TextureRegion scoreBoard_Texture;
	private BitmapTextureAtlas sound_bitmap;
	private TextureRegion sound_Texture;
	private BitmapTextureAtlas sound_pressed_bitmap;
	private TextureRegion sound_pressed_Texture;

	/**
	 * Loads only the splash image, which loadAllTextures never touches, so the splash can be shown
	 * before the much larger batch of assets is loaded.
	 */
	public void loadSplashScreen() {

		// splash_screen
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// The splash image is placed at (0, 0) and has to fit inside this 1024 by 512 area.
		splash_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				1024, 512, TextureOptions.DEFAULT);
		splash_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(splash_bitmap, activity, Images.splash_screen,
						0, 0);
		// Hands the atlas to the engine's texture manager. The region can only be drawn after this
		// call, even though it already exists.
		splash_bitmap.load();
	}

	/**
	 * Creates and loads every remaining asset in sequence. Calling it a second time builds fresh
	 * atlases and appends another MENUITEMS regions to columns, so indexes past the first batch
	 * would repeat the menu images.
	 */
	public void loadAllTextures() {
		// The factory's base path is static and shared, so it is set again here rather than
		// relying on loadSplashScreen having run first.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// main_screen
		main_background_bitmap = new BitmapTextureAtlas(
				activity.getTextureManager(), 1024, 512, TextureOptions.DEFAULT);
		main_background_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(main_background_bitmap, activity,
						Images.main_background, 0, 0);
		main_background_bitmap.load();
		// levels_screen
		level_background_bitmap = new BitmapTextureAtlas(
				activity.getTextureManager(), 1024, 512, TextureOptions.DEFAULT);
		level_background_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(level_background_bitmap, activity,
						Images.main_background_levels, 0, 0);
		level_background_bitmap.load();
		// play_button_screen
		play_btn_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				128, 128, TextureOptions.DEFAULT);
		play_btn_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(play_btn_bitmap, activity,
						Images.main_play_btn, 0, 0);
		play_btn_bitmap.load();
		// play_button_clicked
		play_btn_pressed_bitmap = new BitmapTextureAtlas(
				activity.getTextureManager(), 128, 128, TextureOptions.DEFAULT);
		play_btn_pressed_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(play_btn_pressed_bitmap, activity,
						Images.main_play_btn_pressed, 0, 0);
		play_btn_pressed_bitmap.load();
		// exit_button_screen
		exit_btn_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				64, 64, TextureOptions.DEFAULT);
		exit_btn_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(exit_btn_bitmap, activity,
						Images.main_exit_btn, 0, 0);
		exit_btn_bitmap.load();
		// exit_button_clicked
		exit_btn_pressed_bitmap = new BitmapTextureAtlas(
				activity.getTextureManager(), 64, 64, TextureOptions.DEFAULT);
		exit_btn_pressed_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(exit_btn_pressed_bitmap, activity,
						Images.main_exit_btn_pressed, 0, 0);
		exit_btn_pressed_bitmap.load();
		// score_button_screen
		score_btn_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.DEFAULT);
		score_btn_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(score_btn_bitmap, activity,
						Images.main_score_btn, 0, 0);
		score_btn_bitmap.load();

		// Menu
		for (int i = 0; i < MENUITEMS; i++) {
			mMenu_Bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
					256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mMenu_Texture = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(mMenu_Bitmap, activity, "menu" + i
							+ ".png", 0, 0);
			mMenu_Bitmap.load();
			// Added after load(), so every region in columns already belongs to a loaded atlas.
			columns.add(mMenu_Texture);
		}
		// Both arrows share this 128 by 128 atlas, left at x 0 and right at x 64. Each arrow image
		// must therefore be at most 64 pixels wide and 128 high to avoid overlap.
		mMenu_BitmapAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMenuLeft_Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mMenu_BitmapAtlas, activity,
						Images.menu_left_btn, 0, 0);
		mMenuRight_Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mMenu_BitmapAtlas, activity,
						Images.menu_right_btn, 64, 0);
		// A single load() uploads both arrow regions, because they sit in the same atlas.
		mMenu_BitmapAtlas.load();
		// Parallax
		mBackAutoParallaxBackground_bitmap = new BitmapTextureAtlas(
				activity.getTextureManager(), 512, 512, TextureOptions.DEFAULT);
		// Each of the three parallax layers has its own atlas size: back 512 by 512, mid 1024 by
		// 512, front 512 by 128.
		parallaxLayerBack_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBackAutoParallaxBackground_bitmap, activity,
						Images.parallax_background, 0, 0);
		mBackAutoParallaxBackground_bitmap.load();

		mMidAutoParallaxBackground_bitmap = new BitmapTextureAtlas(
				activity.getTextureManager(), 1024, 512, TextureOptions.DEFAULT);
		parallaxLayerMid_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mMidAutoParallaxBackground_bitmap, activity,
						Images.parallax_Mid, 0, 0);
		mMidAutoParallaxBackground_bitmap.load();

		mFrontAutoParallaxBackground_bitmap = new BitmapTextureAtlas(
				activity.getTextureManager(), 512, 128, TextureOptions.DEFAULT);
		parallaxLayerFront_texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mFrontAutoParallaxBackground_bitmap, activity,
						Images.parallax_front, 0, 0);
		mFrontAutoParallaxBackground_bitmap.load();
		// Player_sprite
		player_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The tile size comes from the image size divided by the grid, so a 7-column image 448
		// pixels wide gives 64-pixel tiles. The whole image must still fit in the 512 by 256
		// atlas.
		player_Texture = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(player_bitmap, activity, Images.player, 0,
						0, 7, 4);
		player_bitmap.load();
		// Player_sprite_slide
		player_slide_bitmap = new BitmapTextureAtlas(
				activity.getTextureManager(), 128, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Two tiles in a single row, inside a 128 by 32 atlas.
		player_slide_Texture = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(player_slide_bitmap, activity,
						Images.player_slide, 0, 0, 2, 1);
		player_slide_bitmap.load();
		// Player_sprite_death
		player_dead_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Uses Images.player with the 7 by 4 grid, exactly as player_Texture does.
		player_dead_Texture = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(player_dead_bitmap, activity, Images.player, 0, 0, 7, 4);
		player_dead_bitmap.load();
		// Enemy_sprite
		enemy_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The enemy sheet follows the same 7 by 4 layout and 512 by 256 atlas as the player sheet.
		enemy_Texture = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(enemy_bitmap, activity, Images.enemey, 0,
						0, 7, 4);
		enemy_bitmap.load();
		// jump_game_btn
		jump_btn_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		jump_btn_Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(jump_btn_bitmap, activity,
						Images.game_jump_btn, 0, 0);
		jump_btn_bitmap.load();
		// slide_game_btn
		slide_btn_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		slide_btn_Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(slide_btn_bitmap, activity,
						Images.game_slide_btn, 0, 0);
		slide_btn_bitmap.load();
		// hurdle_game_png
		hurdle_bitmap = new BitmapTextureAtlas(activity.getTextureManager(),
				128, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The static hurdle image fits a 128 by 32 atlas, while the dynamic hurdle below uses 32
		// by 32.
		hurdle_Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(hurdle_bitmap, activity, Images.game_hurdle, 0,
						0);
		hurdle_bitmap.load();

		// hurdle_dynamic_game_png
		hurdle_dynamic_bitmap = new BitmapTextureAtlas(
				activity.getTextureManager(), 32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		hurdle_dynamic_Texture = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(hurdle_dynamic_bitmap, activity,
						Images.game_hurdle_Dynamic, 0, 0);
		hurdle_dynamic_bitmap.load();
		// Gold_Coin_game_png
		coin_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 64,
				64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The first of six coin atlases loaded from Images.coins, each 64 by 64 with
		// premultiplied-alpha bilinear filtering.
		coin_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				coin_bitmap, activity, Images.coins, 0, 0);
		coin_bitmap.load();

		coin1_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 64,
				64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		coin1_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				coin1_bitmap, activity, Images.coins, 0, 0);
		coin1_bitmap.load();

		coin2_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 64,
				64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		coin2_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				coin2_bitmap, activity, Images.coins, 0, 0);
		coin2_bitmap.load();

		coin3_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 64,
				64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		coin3_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				coin3_bitmap, activity, Images.coins, 0, 0);
		coin3_bitmap.load();

		coin4_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 64,
				64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		coin4_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				coin4_bitmap, activity, Images.coins, 0, 0);
		coin4_bitmap.load();

		coin5_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 64,
				64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		coin5_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				coin5_bitmap, activity, Images.coins, 0, 0);
		coin5_bitmap.load();

		scoreCoin_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The score coin repeats the coin image in yet another independent atlas.
		scoreCoin_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(scoreCoin_bitmap, activity, Images.coins, 0, 0);
		scoreCoin_bitmap.load();
		// settings_button
		settings_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		settings_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settings_bitmap, activity, Images.settings, 0, 0);
		settings_bitmap.load();
		// settings_pressed_button
		settings_pressed_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		settings_pressed_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settings_pressed_bitmap, activity, Images.settings_pressed, 0, 0);
		settings_pressed_bitmap.load();
		// Score Board
		scoreBoard_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		scoreBoard_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(scoreBoard_bitmap, activity, Images.scoreBoard, 0, 0);
		scoreBoard_bitmap.load();
		// sound_button
		sound_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		sound_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sound_bitmap, activity, Images.sound, 0, 0);
		sound_bitmap.load();
		// sound_pressed_button
		sound_pressed_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		sound_pressed_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sound_pressed_bitmap, activity, Images.sound_pressed, 0, 0);
		sound_pressed_bitmap.load();

		// ok_button
		ok_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ok_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ok_bitmap, activity, Images.okIcon, 0, 0);
		ok_bitmap.load();

		// Song button
		music_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		music_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(music_bitmap, activity, Images.music, 0, 0);
		music_bitmap.load();

		// music_pressed_bitmap
		music_pressed_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		music_pressed_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(music_pressed_bitmap, activity, Images.music_pressed, 0, 0);
		music_pressed_bitmap.load();

		// Font glyphs are rendered into this 256 by 256 texture, with plain BILINEAR filtering
		// rather than the premultiplied-alpha option used for the sprites.
		mFont = FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32);
		// Without load() the font's texture is not uploaded, and text drawn with it would not
		// appear.
		mFont.load();
		// seek_bar
		seekBar_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 512, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		seekBar_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(seekBar_bitmap, activity, Images.seek, 0, 0);
		seekBar_bitmap.load();
		// apple_seek_icon
		apple_seek_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		apple_seek_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(apple_seek_bitmap, activity, Images.appleIcon, 0, 0);
		apple_seek_bitmap.load();
		// android_seek_icon
		android_seek_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		android_seek_Texture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(android_seek_bitmap, activity, Images.androidIcon, 0, 0);
		android_seek_bitmap.load();

		// textBox
		textBox_bitmap = new BitmapTextureAtlas(activity.getTextureManager(), 256, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Uses the tiled factory with a 1 by 1 grid, so callers receive a TiledTextureRegion even
		// though there is only one frame.
		textBox_Texture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textBox_bitmap, activity, Images.textBox, 0, 0, 1, 1);
		textBox_bitmap.load();

		// Music and sound paths are kept separately from the "gfx/" image path. Both are set
		// before any audio is created in the try block.
		MusicFactory.setAssetBasePath("mfx/");
		SoundFactory.setAssetBasePath("mfx/");
		// The six audio loads run in order. If one throws IOException, the rest are skipped and
		// their fields stay null, while every image and the font are already loaded.
		try {
			// sound
			mMusic = MusicFactory.createMusicFromAsset(activity.getMusicManager(), activity, "spice_music.mp3");
			// The music restarts by itself when it ends, so it keeps playing until stopped.
			mMusic.setLooping(true);

			jumpSound = SoundFactory.createSoundFromAsset(
					activity.getSoundManager(), activity, "jump.ogg");
			coinSound = SoundFactory.createSoundFromAsset(
					activity.getSoundManager(), activity, "coin.wav");
			endSound = SoundFactory.createSoundFromAsset(
					activity.getSoundManager(), activity, "end.wav");

			hurdleSound = SoundFactory.createSoundFromAsset(
					activity.getSoundManager(), activity, "hurdleCollsion.wav");

			slideSound = SoundFactory.createSoundFromAsset(
					activity.getSoundManager(), activity, "slideSound.wav");
		} catch (IOException e) {
			// The failure is only printed, and the method returns normally.
			e.printStackTrace();
		}

	}

	/**
	 * Null before loadAllTextures runs, or when the music asset failed to load.
	 */
	public Music getMusic() {
		return mMusic;
	}

	/**
	 * Null before loadAllTextures, or when an earlier audio load in the try block threw.
	 */
	public Sound getJumpSound() {
		return jumpSound;
	}

	public Sound getCoinSound() {
		return coinSound;
	}

	public Sound getEndSound() {
		return endSound;
	}

	public Sound getHurdleSound() {
		return hurdleSound;
	}

	public Sound getSlideSound() {
		return slideSound;
	}

	/**
	 * Returns the atlas rather than the region, unlike most getters here.
	 */
	public BitmapTextureAtlas getHurdle_bitmap() {
		return hurdle_bitmap;
	}

	/**
	 * Like the other coin atlas getters, this returns a distinct atlas that holds the same
	 * Images.coins picture.
	 */
	public BitmapTextureAtlas getCoin_bitmap() {
		return coin_bitmap;
	}

	public BitmapTextureAtlas getCoin1_bitmap() {
		return coin1_bitmap;
	}

	public BitmapTextureAtlas getCoin2_bitmap() {
		return coin2_bitmap;
	}

	public BitmapTextureAtlas getCoin3_bitmap() {
		return coin3_bitmap;
	}

	public BitmapTextureAtlas getCoin4_bitmap() {
		return coin4_bitmap;
	}

	public BitmapTextureAtlas getCoin5_bitmap() {
		return coin5_bitmap;
	}

	/**
	 * The returned font is already loaded once loadAllTextures has run.
	 */
	public Font getFont() {
		return mFont;
	}

	/**
	 * Returns the dynamic hurdle's atlas, while getHurdle_Dynamic returns its region.
	 */
	public BitmapTextureAtlas getHurdle_dynamicBitmap() {
		return hurdle_dynamic_bitmap;
	}

	public TextureRegion getSettings_texture() {
		return settings_Texture;
	}

	public TextureRegion getSettings_pressed_texture() {
		return settings_pressed_Texture;
	}

	public TextureRegion getMusic_texture() {
		return music_Texture;
	}

	public TextureRegion getMusic_pressed_texture() {
		return music_pressed_Texture;
	}

	public TextureRegion getSeekBar_texture() {
		return seekBar_Texture;
	}

	public TextureRegion getApple_texture() {
		return apple_seek_Texture;
	}

	public TextureRegion getAndroid_texture() {
		return android_seek_Texture;
	}

	public TextureRegion getSound_texture() {
		return sound_Texture;
	}

	public TextureRegion getSound_pressed_texture() {
		return sound_pressed_Texture;
	}

	public TextureRegion getMain_background() {
		return main_background_texture;
	}

	public TextureRegion getHurdle_Dynamic() {
		return hurdle_dynamic_Texture;
	}

	public TextureRegion getCoin_Texture() {
		return coin_Texture;
	}

	public TextureRegion getCoin1_Texture() {
		return coin1_Texture;
	}

	public TextureRegion getCoin2_Texture() {
		return coin2_Texture;
	}

	public TextureRegion getCoin3_Texture() {
		return coin3_Texture;
	}

	public TextureRegion getCoin4_Texture() {
		return coin4_Texture;
	}

	public TextureRegion getCoin5_Texture() {
		return coin5_Texture;
	}

	public TextureRegion getScoreCoin_Texture() {
		return scoreCoin_Texture;
	}

	/**
	 * Static, so it reports the count without an instance; it matches the number of regions in
	 * columns after one loadAllTextures call.
	 */
	public static int getMenu_item() {
		return MENUITEMS;
	}

	public TextureRegion getPlay_btn() {
		return play_btn_texture;
	}

	public TextureRegion getPlay_pressed_btn() {
		return play_btn_pressed_texture;
	}

	public TextureRegion getExit_btn() {
		return exit_btn_texture;
	}

	public TextureRegion getExit_pressed_btn() {
		return exit_btn_pressed_texture;
	}

	public TextureRegion getScore_btn() {
		return score_btn_texture;
	}

	public TextureRegion getLevel_background() {
		return level_background_texture;
	}

	/**
	 * Only set by loadSplashScreen; it stays null if only loadAllTextures was called.
	 */
	public TextureRegion getSplash_screen() {
		return splash_texture;
	}

	/**
	 * The left arrow region at x 0 of the shared arrow atlas.
	 */
	public TextureRegion getMenu_Left() {
		return mMenuLeft_Texture;
	}

	/**
	 * The right arrow region at x 64 of the shared arrow atlas.
	 */
	public TextureRegion getMenu_Right() {
		return mMenuRight_Texture;
	}

	public TextureRegion getParallax_Background() {
		return parallaxLayerBack_texture;
	}

	public TextureRegion getParallax_Mid() {
		return parallaxLayerMid_texture;
	}

	public TextureRegion getParallax_Front() {
		return parallaxLayerFront_texture;
	}

	/**
	 * Returns the 28-tile running sheet; tile indexes run from 0 to 27.
	 */
	public TiledTextureRegion getPlayer_Texture() {
		return player_Texture;
	}

	public TiledTextureRegion getEnemy_Texture() {
		return enemy_Texture;
	}

	public TiledTextureRegion getPlayer_SlideTexture() {
		return player_slide_Texture;
	}

	/**
	 * Returns the region built from the player sheet with the 7 by 4 grid.
	 */
	public TiledTextureRegion getPlayer_DeadTexture() {
		return player_dead_Texture;
	}

	public TextureRegion getJump_btn() {
		return jump_btn_Texture;
	}

	public TextureRegion getSlide_btn() {
		return slide_btn_Texture;
	}

	public TextureRegion gethurdle_texture() {
		return hurdle_Texture;
	}
	/**
	 * A single-tile TiledTextureRegion, so its only valid tile index is 0.
	 */
	public TiledTextureRegion getTextBox_texture() {
		return textBox_Texture;
	}
	public TextureRegion getScoreBoard_texture() {
		return scoreBoard_Texture;
	}
	public TextureRegion getOkIcon_texture() {
		return ok_Texture;
	}

}
