/*
 * Names the asset file for each game image as a public static String field, covering backgrounds,
 * player and enemy, hurdles, buttons, parallax layers, settings icons and score board parts. The
 * fields are not final, so any code can point an image at another file at runtime.
 */
package com.ixsara.runapplerun.Utility;

public class Images
{

	// Constructor
	public Images() { }
	
	/**
	 * Background and splash files mix .jpg and .png, so each name must carry its exact extension.
	 */
	public static String main_background = "main_screen.jpg";
	public static String splash_screen = "splash.png";
	public static String main_background_levels = "background_levels.jpg";
	
	public static String game_background = "background5.png";
	public static String game_foreground = "frontground6.png";
	
	public static String player = "player1.png";
	public static String player_slide = "slide_player.png";
	public static String enemey = "enemy.png";
	
	public static String game_jump_btn = "jump.png";
	public static String game_slide_btn = "slide.png";
	public static String game_hurdle = "hurdle1.png";
	/**
	 * Field names and file names differ here: game_hurdle1 uses Blade.png, game_hurdle_Dynamic
	 * uses Blader1.png and game_hurdle1_Dynamic uses Block.png.
	 */
	public static String game_hurdle1 = "Blade.png";
	public static String game_hurdle_Dynamic = "Blader1.png";
	public static String game_hurdle1_Dynamic = "Block.png";
	
	public static String main_play_btn = "btn_play.png";
	public static String main_play_btn_pressed = "btn_play_pressed.png";
	public static String main_exit_btn = "btn_exit.png";
	public static String main_exit_btn_pressed = "btn_exit_pressed.png";
	public static String main_resume_btn = "btn_resume.png";
	public static String main_score_btn = "board.png";
	
	public static String menu_left_btn = "menu_left.png";
	public static String menu_right_btn = "menu_right.png";
	
	public static String parallax_background = "background.png";
	public static String parallax_front = "forground.png";
	public static String parallax_Mid = "mid.png";
	
	public static String healthBar = "health.png";
	public static String coins = "coin.png";
	
	public static String settings = "settings.png";
	public static String settings_pressed = "settings_pressed.png";
	public static String music = "music.png";
	public static String sound = "sound.png";
	/**
	 * The pressed variants of music and sound point at the mute images, so the pressed state of
	 * these toggles shows the muted icon.
	 */
	public static String music_pressed = "music_mute.png";
	public static String sound_pressed = "sound_mute.png";
	
	public static String seek = "seekBar.jpg";
	
	//For Score Board
	public static String androidIcon = "android_icon.png";
	public static String appleIcon = "apple_icon.png";
	public static String textBox = "textbox.png";
	
	public static String scoreBoard = "woodBoard.jpg";
	public static String okIcon = "ok.png";
}
