// Stand-in for AndEngine's ITiledTextureRegion, written from this project's calls: its size is one
// tile's.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
