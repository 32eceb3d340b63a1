// Stand-in for AndEngine's EaseQuadOut, written from this project's calls: fast start, slow end.
package org.andengine.util.modifier.ease;

public class EaseQuadOut implements IEaseFunction {

	private static final EaseQuadOut INSTANCE = new EaseQuadOut();

	public static EaseQuadOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		final float t = pSecondsElapsed / pDuration;
		return -t * (t - 2);
	}
}
