// Stand-in for AndEngine's PhysicsHandler, written from this project's calls: moves its entity by
// velocity x elapsed seconds.
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

public class PhysicsHandler implements IUpdateHandler {

	private final IEntity mEntity;
	private float mVelocityX;

	public PhysicsHandler(IEntity pEntity) {
		mEntity = pEntity;
	}

	public void setVelocityX(float pVelocityX) {
		mVelocityX = pVelocityX;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mEntity.setX(mEntity.getX() + mVelocityX * pSecondsElapsed);
	}

	@Override
	public void reset() {
		mVelocityX = 0;
	}
}
