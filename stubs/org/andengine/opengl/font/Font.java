// Stand-in for AndEngine's Font, written from this project's calls: a typeface at a size. Glyphs
// are not rendered: nothing is drawn.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {

	private final Typeface mTypeface;
	private final float mSize;
	private boolean mLoaded;

	public Font(Typeface pTypeface, float pSize) {
		mTypeface = pTypeface;
		mSize = pSize;
	}

	public void load() {
		mLoaded = true;
	}
}
