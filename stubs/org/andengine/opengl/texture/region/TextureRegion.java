// Stand-in for AndEngine's TextureRegion, written from this project's calls: the size of an image
// placed on an atlas.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {

	private final float mWidth;
	private float mHeight;

	public TextureRegion(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	public void setTextureHeight(float pTextureHeight) {
		mHeight = pTextureHeight;
	}
}
