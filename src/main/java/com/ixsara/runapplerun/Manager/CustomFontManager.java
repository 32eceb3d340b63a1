/*
 * Builds and holds the game's on-screen texts, one per Constants tag, all drawn in the font
 * TextureManager supplies. setFontLocation must run for a tag before setText or that tag's getter
 * is used, because each field stays null until its case creates it. Calling setFontLocation again
 * for a tag replaces the earlier Text, so a Text already attached to a scene stops being the one
 * setText updates.
 */
package com.ixsara.runapplerun.Manager;

import com.ixsara.runapplerun.Utility.Constants;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.ui.activity.BaseGameActivity;

public class CustomFontManager{
	
	private TextureManager textureManager;
	private BaseGameActivity activity;
	private Text score;
	private Text coin_count;
	private Text boardScore;
	private Text boardCoins;
	private Text main_boardCoins;
	private Text main_boardScore;
	private Text name;
	
	public CustomFontManager(TextureManager textureManager,BaseGameActivity activity){
		this.textureManager = textureManager;
		this.activity = activity;
	}
	
	/**
	 * The two float arguments are the text's x and y position, despite their names. The int picks
	 * which Text to create, and it is also stored on the Text with setTag. A tag with no case
	 * creates nothing.
	 */
	public void setFontLocation(float CAMERA_WIDTH,float CAMERA_HEIGHT,int tag){
		switch(tag){
		case Constants.score:
				// The second-to-last argument fixes how many characters this Text can ever show.
				// Here it is the 16 characters of "Score: XXXXXXXXX", so the label plus nine
				// digits fits.
				score = new Text(CAMERA_WIDTH, CAMERA_HEIGHT, textureManager.getFont(), "Score:", "Score: XXXXXXXXX".length(), activity.getVertexBufferObjectManager());
				score.setTag(Constants.score);
			break;
		// The menu and coin texts hold 12 characters; "Score   " plus a number leaves room for
		// four digits. The end-of-run board's texts leave room for nine digits after their labels.
		case Constants.coin_count:
			coin_count = new Text(CAMERA_WIDTH, CAMERA_HEIGHT, textureManager.getFont(), " ", "XXXXXXXXXXXX".length(), activity.getVertexBufferObjectManager());
			coin_count.setTag(Constants.coin_count);
		break;
		case Constants.board_Score:
			boardScore = new Text(CAMERA_WIDTH, CAMERA_HEIGHT, textureManager.getFont(), " ", "Distance:     XXXXXXXXX".length(), activity.getVertexBufferObjectManager());
			boardScore.setTag(Constants.board_Score);
		break;
		case Constants.board_Coins:
			boardCoins = new Text(CAMERA_WIDTH, CAMERA_HEIGHT, textureManager.getFont(), " ", "Coins:           XXXXXXXXX".length(), activity.getVertexBufferObjectManager());
			boardCoins.setTag(Constants.board_Coins);
			break;
		case Constants.main_board_Coins:
			main_boardCoins = new Text(CAMERA_WIDTH, CAMERA_HEIGHT, textureManager.getFont(), " ", "XXXXXXXXXXXX".length(), activity.getVertexBufferObjectManager());
			main_boardCoins.setTag(Constants.main_board_Coins);
			break;
		case Constants.main_board_Score:
			main_boardScore = new Text(CAMERA_WIDTH, CAMERA_HEIGHT, textureManager.getFont(), " ", "XXXXXXXXXXXX".length(), activity.getVertexBufferObjectManager());
			main_boardScore.setTag(Constants.main_board_Score);
			break;
		case Constants.name:
			name = new Text(CAMERA_WIDTH, CAMERA_HEIGHT, textureManager.getFont(), " ", "XXXXXXXXXXXX".length(), activity.getVertexBufferObjectManager());
			name.setTag(Constants.name);
			break;
		}
	}
	
	/**
	 * A tag whose Text was never created throws NullPointerException here. The new text must also
	 * fit the character count fixed for that tag in setFontLocation. An unknown tag is ignored.
	 */
	public void setText(int tag,String text){
		switch(tag){
		case Constants.score:
			score.setText(text);
			break;
		case Constants.coin_count:
			coin_count.setText(text);
			break;
		case Constants.board_Score:
			boardScore.setText(text);
			break;
		case Constants.board_Coins:
			boardCoins.setText(text);
			break;
		case Constants.main_board_Coins:
			main_boardCoins.setText(text);
			break;
		case Constants.main_board_Score:
			main_boardScore.setText(text);
			break;
		case Constants.name:
			name.setText(text);
			break;
		}
	}
	
	public Text getScore(){
		return score;
	}
	
	public Text getCoinCount(){
		return coin_count;
	}
	
	public Text getBoardScore(){
		return boardScore;
	}
	
	public Text getBoardCoins(){
		return boardCoins;
	}
	
	public Text getMain_BoardCoins(){
		return main_boardCoins;
	}
	
	public Text getMain_BoardScore(){
		return main_boardScore;
	}
	
	public Text getName(){
		return name;
	}
	
	/**
	 * Hands out TextureManager's font rather than keeping a copy, so every Text here and any
	 * caller share the same font.
	 */
	public Font getFont(){
		return textureManager.getFont();
	}
}
