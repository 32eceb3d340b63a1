// Stand-in for AndEngine's SmoothCamera, written from this project's calls. Smoothing is drawing's
// business, so it moves at once like Camera.
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {

	public SmoothCamera(float pX, float pY, float pWidth, float pHeight, float pMaxVelocityX,
			float pMaxVelocityY, float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
	}
}
