// Stand-in for AndEngine's ScrollDetector, written from this project's calls: reports the start,
// the steps (the distance since the last step) and the end of a drag that moved far enough.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

public class ScrollDetector {

	private static final float TRIGGER_SCROLL_MINIMUM_DISTANCE = 10;

	private final IScrollDetectorListener mScrollDetectorListener;
	private boolean mEnabled = true;
	private boolean mTracking;
	private boolean mTriggering;
	private float mDownX, mDownY, mLastX, mLastY;

	public ScrollDetector(IScrollDetectorListener pScrollDetectorListener) {
		mScrollDetectorListener = pScrollDetectorListener;
	}

	public void setEnabled(boolean pEnabled) {
		mEnabled = pEnabled;
	}

	public void reset() {
		mTracking = false;
		mTriggering = false;
	}

	protected float getX(TouchEvent pTouchEvent) {
		return pTouchEvent.getX();
	}

	protected float getY(TouchEvent pTouchEvent) {
		return pTouchEvent.getY();
	}

	public boolean onTouchEvent(TouchEvent pSceneTouchEvent) {
		if (!mEnabled) {
			return false;
		}
		final float x = getX(pSceneTouchEvent);
		final float y = getY(pSceneTouchEvent);
		// This stub tracks every pointer as one, whereas AndEngine's ScrollDetector keeps to the
		// pointer that went down and ignores the others.
		final int pointerID = pSceneTouchEvent.getPointerID();
		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			mTracking = true;
			mTriggering = false;
			mDownX = mLastX = x;
			mDownY = mLastY = y;
			return true;
		case TouchEvent.ACTION_MOVE:
			if (!mTracking) {
				return false;
			}
			if (mTriggering) {
				mScrollDetectorListener.onScroll(this, pointerID, x - mLastX, y - mLastY);
			} else if (Math.abs(x - mDownX) > TRIGGER_SCROLL_MINIMUM_DISTANCE || Math.abs(y - mDownY) > TRIGGER_SCROLL_MINIMUM_DISTANCE) {
				mTriggering = true;
				mScrollDetectorListener.onScrollStarted(this, pointerID, x - mLastX, y - mLastY);
			} else {
				return true;
			}
			mLastX = x;
			mLastY = y;
			return true;
		case TouchEvent.ACTION_UP:
		case TouchEvent.ACTION_CANCEL:
			if (mTriggering) {
				mScrollDetectorListener.onScrollFinished(this, pointerID, x - mLastX, y - mLastY);
			}
			reset();
			return true;
		default:
			return false;
		}
	}

	public interface IScrollDetectorListener {
		void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}
}
