// Stand-in for AndEngine's Music, written from this project's calls: play, pause, stop, seekTo and
// looping keep their state; nothing is heard.
package org.andengine.audio.music;

public class Music {

	private boolean mPlaying;
	private boolean mLooping;
	private int mPositionMillis;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void stop() {
		mPlaying = false;
		mPositionMillis = 0;
	}

	public void seekTo(int pMilliseconds) {
		mPositionMillis = pMilliseconds;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}

	public boolean isPlaying() {
		return mPlaying;
	}
}
