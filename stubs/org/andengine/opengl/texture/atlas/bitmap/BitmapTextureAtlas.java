// Stand-in for AndEngine's BitmapTextureAtlas, written from this project's calls: a texture of a
// fixed size that holds the images placed on it. load() and clearTextureAtlasSources() keep their
// state only: nothing is uploaded.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {

	private final int mWidth;
	private final int mHeight;
	private final ArrayList<String> mTextureAtlasSources = new ArrayList<String>();
	private boolean mLoaded;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	void addTextureAtlasSource(String pAssetPath) {
		mTextureAtlasSources.add(pAssetPath);
	}

	public void clearTextureAtlasSources() {
		mTextureAtlasSources.clear();
	}

	public void load() {
		mLoaded = true;
	}
}
