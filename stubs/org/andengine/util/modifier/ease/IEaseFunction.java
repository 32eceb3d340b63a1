// Stand-in for AndEngine's IEaseFunction, written from this project's calls.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
