// Stand-in for AndEngine's IModifier, written from this project's calls: a change over time whose
// listeners hear its start and its end once each.
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Runs the modifier for at most pSecondsElapsed and returns the seconds that it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void addModifierListener(IModifierListener<T> pModifierListener);

	interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
