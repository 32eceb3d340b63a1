// Stand-in for AndEngine's Text, written from this project's calls: keeps at most the number of
// characters that it was made with and refuses a longer text. Nothing is drawn.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {

	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mCharactersMaximum = pCharactersMaximum;
		setText(pText);
	}

	public void setText(CharSequence pText) {
		if (pText.length() > mCharactersMaximum) {
			throw new IllegalArgumentException("Text \"" + pText + "\" is longer than the "
					+ mCharactersMaximum + " characters this Text was made for");
		}
		mText = pText;
	}

	public CharSequence getText() {
		return mText;
	}
}
