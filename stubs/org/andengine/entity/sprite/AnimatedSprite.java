// Stand-in for AndEngine's AnimatedSprite, written from this project's calls: steps its tiles by
// the given frame durations (looping, a loop count, or once). A durations array must hold one
// duration per tile from the first to the last.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Keeps its own tile index and steps it through the frame durations on each update; it extends
 * Sprite, unlike AndEngine, where AnimatedSprite extends TiledSprite, so here there is no
 * setCurrentTileIndex and the index changes only through animate and updates.
 */
public class AnimatedSprite extends Sprite {

	private static final int LOOP_CONTINUOUS = -1;

	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private int mFrame;
	private int mLoopsLeft;
	private float mFrameMillis;
	private boolean mAnimationRunning;
	private int mCurrentTileIndex;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
		animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop ? LOOP_CONTINUOUS : 0);
	}

	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, int pLoopCount) {
		if (pFrameDurations.length != pLastTileIndex - pFirstTileIndex + 1) {
			throw new IllegalArgumentException("pFrameDurations must have the length "
					+ (pLastTileIndex - pFirstTileIndex + 1));
		}
		mFrameDurations = pFrameDurations;
		mFirstTileIndex = pFirstTileIndex;
		mLoopsLeft = pLoopCount;
		mFrame = 0;
		mFrameMillis = 0;
		mCurrentTileIndex = pFirstTileIndex;
		long total = 0;
		for (long duration : pFrameDurations) {
			total += duration;
		}
		mAnimationRunning = total > 0;
		if (!mAnimationRunning) {
			mCurrentTileIndex = pLastTileIndex;
		}
	}

	public void stopAnimation() {
		mAnimationRunning = false;
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		mFrameMillis += pSecondsElapsed * 1000;
		while (mAnimationRunning && mFrameMillis >= mFrameDurations[mFrame]) {
			mFrameMillis -= mFrameDurations[mFrame];
			if (mFrame + 1 < mFrameDurations.length) {
				mFrame++;
			} else if (mLoopsLeft == 0) {
				mAnimationRunning = false;
			} else {
				if (mLoopsLeft > 0) {
					mLoopsLeft--;
				}
				mFrame = 0;
			}
			mCurrentTileIndex = mFirstTileIndex + mFrame;
		}
	}
}
