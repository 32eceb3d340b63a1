// Stand-in for AndEngine's FontManager, written from this project's calls.
package org.andengine.opengl.font;

public class FontManager {
}
