// Stand-in for AndEngine's EaseBackIn, written from this project's calls: draws back a little,
// then speeds up to the end.
package org.andengine.util.modifier.ease;

public class EaseBackIn implements IEaseFunction {

	private static final float OVERSHOOT = 1.70158f;
	private static final EaseBackIn INSTANCE = new EaseBackIn();

	public static EaseBackIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		final float t = pSecondsElapsed / pDuration;
		return t * t * ((OVERSHOOT + 1) * t - OVERSHOOT);
	}
}
