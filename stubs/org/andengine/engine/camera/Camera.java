// Stand-in for AndEngine's Camera, written from this project's calls: a view of the scene with a
// centre, optional bounds that keep the view inside them, and an entity that it centres on each
// tick.
package org.andengine.engine.camera;

import org.andengine.entity.IEntity;

public class Camera {

	private final float mWidth;
	private final float mHeight;
	private float mCenterX;
	private float mCenterY;
	private boolean mBoundsEnabled;
	private float mBoundsXMin, mBoundsYMin, mBoundsXMax, mBoundsYMax;
	private IEntity mChaseEntity;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
		mCenterX = pX + pWidth / 2;
		mCenterY = pY + pHeight / 2;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (mChaseEntity != null) {
			final float[] center = mChaseEntity.getSceneCenterCoordinates();
			setCenter(center[0], center[1]);
		}
	}

	/**
	 * With bounds on, a bounds span narrower than the view pins its low edge to the low bound;
	 * AndEngine's BoundCamera centres on the bounds instead.
	 */
	public void setCenter(float pCenterX, float pCenterY) {
		if (mBoundsEnabled) {
			pCenterX = Math.max(mBoundsXMin + mWidth / 2, Math.min(pCenterX, mBoundsXMax - mWidth / 2));
			pCenterY = Math.max(mBoundsYMin + mHeight / 2, Math.min(pCenterY, mBoundsYMax - mHeight / 2));
		}
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}

	public void offsetCenter(float pX, float pY) {
		setCenter(mCenterX + pX, mCenterY + pY);
	}

	public void setBounds(float pBoundsXMin, float pBoundsYMin, float pBoundsXMax, float pBoundsYMax) {
		mBoundsXMin = pBoundsXMin;
		mBoundsYMin = pBoundsYMin;
		mBoundsXMax = pBoundsXMax;
		mBoundsYMax = pBoundsYMax;
	}

	public void setBoundsEnabled(boolean pBoundsEnabled) {
		mBoundsEnabled = pBoundsEnabled;
	}

	public void setChaseEntity(IEntity pChaseEntity) {
		mChaseEntity = pChaseEntity;
	}

	public float getCenterX() {
		return mCenterX;
	}

	public float getCenterY() {
		return mCenterY;
	}

	public float getXMin() {
		return mCenterX - mWidth / 2;
	}

	public float getYMin() {
		return mCenterY - mHeight / 2;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
