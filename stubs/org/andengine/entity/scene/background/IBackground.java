// Stand-in for AndEngine's IBackground, written from this project's calls. Nothing is drawn.
package org.andengine.entity.scene.background;

public interface IBackground {
	void onUpdate(float pSecondsElapsed);
}
