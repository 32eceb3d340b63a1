// Stand-in for AndEngine's TextureManager, written from this project's calls. Textures are not
// uploaded anywhere: nothing is drawn.
package org.andengine.opengl.texture;

public class TextureManager {
}
