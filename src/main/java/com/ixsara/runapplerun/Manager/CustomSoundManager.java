package com.ixsara.runapplerun.Manager;

import org.andengine.audio.music.Music;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Plays and stops the sounds held by TextureManager, selected by tag (-14, -15, -16, -17, 500);
 * any other tag does nothing.
 */
public class CustomSoundManager {
	
	private TextureManager textureManager;

	public CustomSoundManager(TextureManager textureManager,BaseGameActivity activity){
		this.textureManager = textureManager;
	}
	
	public void playSound(int tag){
		switch(tag){
		case -14:
			textureManager.getCoinSound().play();
			break;
		case -16:
			textureManager.getHurdleSound().play();
			break;
		case -15:
			textureManager.getEndSound().play();
			break;
		case -17:
			textureManager.getSlideSound().play();
			break;
		case 500:
			textureManager.getJumpSound().play();
			break;
		}
	}
	
	public void stopSound(int tag){
		switch(tag){
		case -14:
			textureManager.getCoinSound().stop();
			break;
		case -16:
			textureManager.getHurdleSound().stop();
			break;
		case -15:
			textureManager.getEndSound().stop();
			break;
		case -17:
			textureManager.getSlideSound().stop();
			break;
		case 500:
			textureManager.getJumpSound().stop();
			break;
		}
	}
	
	public void stopMusic(){
		textureManager.getMusic().stop();
	}
	
	public Music getBackgroundMusic(){
		return textureManager.getMusic();
	}
}
