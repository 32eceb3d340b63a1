// Stand-in for AndEngine's IUpdateHandler, written from this project's calls: work run on every
// tick of the engine or of an entity.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
