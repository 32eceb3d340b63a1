// Stand-in for AndEngine's SequenceEntityModifier, written from this project's calls: runs its
// modifiers one after another, handing each the time that the one before left over.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {

	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		this(null, pEntityModifiers);
	}

	public SequenceEntityModifier(IEntityModifierListener pEntityModifierListener, IEntityModifier... pEntityModifiers) {
		super(0, null);
		mEntityModifiers = pEntityModifiers;
		if (pEntityModifierListener != null) {
			addModifierListener(pEntityModifierListener);
		}
	}

	@Override
	protected float onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		float left = pSecondsElapsed;
		while (mCurrentIndex < mEntityModifiers.length) {
			left -= mEntityModifiers[mCurrentIndex].onUpdate(left, pItem);
			if (!mEntityModifiers[mCurrentIndex].isFinished()) {
				break;
			}
			mCurrentIndex++;
			if (left <= 0) {
				break;
			}
		}
		return pSecondsElapsed - left;
	}

	@Override
	protected boolean isDone() {
		return mCurrentIndex == mEntityModifiers.length;
	}
}
