// Stand-in for AndEngine's Sound, written from this project's calls: play and stop keep their
// state; nothing is heard.
package org.andengine.audio.sound;

public class Sound {

	private boolean mPlaying;

	public void play() {
		mPlaying = true;
	}

	public void stop() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}
}
