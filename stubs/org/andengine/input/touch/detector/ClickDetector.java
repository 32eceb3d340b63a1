// Stand-in for AndEngine's ClickDetector, written from this project's calls: reports a down then
// up that did not move far.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

public class ClickDetector {

	private static final float TRIGGER_CLICK_MAXIMUM_DISTANCE = 10;

	private final IClickDetectorListener mClickDetectorListener;
	private boolean mEnabled = true;
	private boolean mDown;
	private float mDownX;
	private float mDownY;

	public ClickDetector(IClickDetectorListener pClickDetectorListener) {
		mClickDetectorListener = pClickDetectorListener;
	}

	public void setEnabled(boolean pEnabled) {
		mEnabled = pEnabled;
	}

	public void reset() {
		mDown = false;
	}

	public boolean onTouchEvent(TouchEvent pSceneTouchEvent) {
		if (!mEnabled) {
			return false;
		}
		switch (pSceneTouchEvent.getAction()) {
		case TouchEvent.ACTION_DOWN:
			mDown = true;
			mDownX = pSceneTouchEvent.getX();
			mDownY = pSceneTouchEvent.getY();
			return true;
		// This stub counts a click by how far the touch moved between down and up, whereas
		// AndEngine's ClickDetector counts it by the time between them.
		case TouchEvent.ACTION_UP:
			final boolean click = mDown
					&& Math.abs(pSceneTouchEvent.getX() - mDownX) <= TRIGGER_CLICK_MAXIMUM_DISTANCE
					&& Math.abs(pSceneTouchEvent.getY() - mDownY) <= TRIGGER_CLICK_MAXIMUM_DISTANCE;
			mDown = false;
			if (click) {
				mClickDetectorListener.onClick(this, pSceneTouchEvent.getPointerID(), pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			}
			return click;
		case TouchEvent.ACTION_CANCEL:
			mDown = false;
			return false;
		default:
			return false;
		}
	}

	public interface IClickDetectorListener {
		void onClick(ClickDetector pClickDetector, int pPointerID, float pSceneX, float pSceneY);
	}
}
