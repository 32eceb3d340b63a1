/*
 * Lets callers play or stop a sound effect, or reach the background music, by tag instead of
 * holding the sound objects themselves.
 */
package com.ixsara.runapplerun.Manager;

import com.ixsara.runapplerun.Utility.Constants;

import org.andengine.audio.music.Music;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Plays and stops the sounds held by TextureManager, selected by tag (the Constants sound tags
 * and jump_btn); any other tag does nothing.
 */
public class CustomSoundManager {
	
	private TextureManager textureManager;

	/**
	 * The activity argument is accepted but not kept. Each call goes to whatever sound object
	 * TextureManager returns at that moment.
	 */
	public CustomSoundManager(TextureManager textureManager,BaseGameActivity activity){
		this.textureManager = textureManager;
	}
	
	public void playSound(int tag){
		switch(tag){
		case Constants.coin_sound:
			textureManager.getCoinSound().play();
			break;
		case Constants.hurdle_sound:
			textureManager.getHurdleSound().play();
			break;
		case Constants.end_sound:
			textureManager.getEndSound().play();
			break;
		case Constants.slide_sound:
			textureManager.getSlideSound().play();
			break;
		case Constants.jump_btn:
			textureManager.getJumpSound().play();
			break;
		}
	}
	
	public void stopSound(int tag){
		switch(tag){
		case Constants.coin_sound:
			textureManager.getCoinSound().stop();
			break;
		case Constants.hurdle_sound:
			textureManager.getHurdleSound().stop();
			break;
		case Constants.end_sound:
			textureManager.getEndSound().stop();
			break;
		case Constants.slide_sound:
			textureManager.getSlideSound().stop();
			break;
		case Constants.jump_btn:
			textureManager.getJumpSound().stop();
			break;
		}
	}
	
	/**
	 * Stops whatever TextureManager.getMusic returns. getBackgroundMusic hands out the same
	 * lookup, so callers can start or pause the music themselves.
	 */
	public void stopMusic(){
		textureManager.getMusic().stop();
	}
	
	public Music getBackgroundMusic(){
		return textureManager.getMusic();
	}
}
