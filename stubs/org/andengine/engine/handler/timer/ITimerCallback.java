// Stand-in for AndEngine's ITimerCallback, written from this project's calls.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
