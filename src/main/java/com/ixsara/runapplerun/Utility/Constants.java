/*
 * Holds the game's shared integer IDs and two mutable static flags, grouped by value range:
 * negative numbers for images, sprites, boards and sounds, 1 to 7 for menu and settings items, 500
 * and up for in-game buttons, and 1000 and up for levels. IDs are only unique inside a group; -14
 * is both coin_sound and name, and -15 is both end_sound and board_Score.
 */
package com.ixsara.runapplerun.Utility;

public class Constants
{
	public Constants() {}

	/**
	 * Shared click gate: CustomScroller.onClick loads a level only while this is true and clears
	 * it first, so later clicks do nothing until other code sets it again.
	 */
	public static boolean onTouchClick = false;
	public static int level_boxes = 1000;
	
	public static final int main_backgorund_Image = -1;
	public static final int level_backgorund_Image = -2;
	public static final int splash_screen = -3;
	public static final int parallax_back = -4;
	public static final int parallax_front = -5;
	public static final int parallax_mid = -6;
	
	public static final int player = -7;
	public static final int score = -8;
	public static final int health = -9;
	public static final int coin = -10;
	public static final int coin_count = -11;
	public static final int playerSlide = -12;
	public static final int enemy = -13;

	public static final int board_Score = -15;
	public static final int board_Coins = -16;

	public static final int main_board_Coins = -23;
	public static final int main_board_Score = -22;
	public static final int scoreBoard = -21;
	
	public static final int jump_btn = 500;
	public static final int slide_btn = 501;
	public static final int ok_btn = 502;
	
	public static final int main_play = 1;
	public static final int main_close = 2;
	public static final int main_score = 3;
	public static final int main_settings = 4;
	
	public static final int level_box = 5;
	
	public static final int music_settings = 6;
	public static final int sound_settings = 7;
	public static final int seek_bar = -18;
	
	public static final int coin_sound = -14;
	public static final int end_sound = -15;
	public static final int hurdle_sound = -16;
	public static final int slide_sound = -17;
	
	public static class Sounds{
	}
	
	public static final int level_1 = 1000;
	public static final int level_2 = 1001;
	public static final int level_3 = 1002;
	public static final int level_4 = 1003;
	
	public static final int androidIcon = -20;
	public static final int appleIcon = -19;
	public static final int name = -14;
}
