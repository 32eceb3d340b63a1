// Stand-in for AndEngine's MoveByModifier, written from this project's calls: moves its entity by
// a distance over its duration, from wherever it is.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveByModifier extends EntityModifier {

	private final float mX;
	private final float mY;
	private float mPercentageDone;

	public MoveByModifier(float pDuration, float pX, float pY) {
		super(pDuration, null);
		mX = pX;
		mY = pY;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
		final float step = pPercentage - mPercentageDone;
		mPercentageDone = pPercentage;
		pItem.setPosition(pItem.getX() + mX * step, pItem.getY() + mY * step);
	}
}
