// Stand-in for AndEngine's SpriteBackground, written from this project's calls: a background that
// shows one sprite.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground implements IBackground {

	private final Sprite mSprite;

	public SpriteBackground(Sprite pSprite) {
		mSprite = pSprite;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
	}
}
