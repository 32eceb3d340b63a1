// Stand-in for AndEngine's EntityModifier, written from this project's calls: the shared part of
// the modifiers. It runs over its duration, with an ease where given, and tells its listeners of
// its start and its end once each.
package org.andengine.entity.modifier;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier implements IEntityModifier {

	private final ArrayList<IModifierListener<IEntity>> mModifierListeners = new ArrayList<IModifierListener<IEntity>>();
	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(float pDuration, IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
	}

	@Override
	public void addModifierListener(IModifierListener<IEntity> pModifierListener) {
		mModifierListeners.add(pModifierListener);
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	public float getDuration() {
		return mDuration;
	}

	@Override
	public final float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			for (IModifierListener<IEntity> listener : new ArrayList<IModifierListener<IEntity>>(mModifierListeners)) {
				listener.onModifierStarted(this, pItem);
			}
		}
		final float used = onManagedUpdate(pSecondsElapsed, pItem);
		if (isDone()) {
			mFinished = true;
			for (IModifierListener<IEntity> listener : new ArrayList<IModifierListener<IEntity>>(mModifierListeners)) {
				listener.onModifierFinished(this, pItem);
			}
		}
		return used;
	}

	/** Advances the time and sets the value for the eased share of the duration that has passed. */
	protected float onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed = used < mDuration - mSecondsElapsed ? mSecondsElapsed + used : mDuration;
		final float percentage = mDuration == 0 ? 1
				: mEaseFunction == null ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		onSetValue(pItem, percentage);
		return used;
	}

	protected boolean isDone() {
		return mSecondsElapsed >= mDuration;
	}

	protected void onSetValue(IEntity pItem, float pPercentage) {
	}
}
