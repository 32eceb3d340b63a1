// Stand-in for AndEngine's ITextureRegion, written from this project's calls.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
