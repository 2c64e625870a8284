/*
 * A pausable, repeating countdown built on CountDownTimerApi. start only records the settings, and
 * resume launches the countdown from remainingTime. Ticks update remainingTime through
 * PausableCountDownListener, and pause cancels without resetting it.
 */
package timer;

import kotlin.jvm.internal.Intrinsics;

public final class PausableTimerImpl extends PausableTimer {
    public final CountDownTimerApi countDownTimer;
    /**
     * Passed to start2 as the tick interval, not as the total length.
     */
    public long duration;
    public PausableFinishListener finishListener;
    public long initialTime;
    public long remainingTime;

    public PausableTimerImpl(CountDownTimerApi countDownTimerWrapper) {
        Intrinsics.checkNotNullParameter(countDownTimerWrapper, "countDownTimerWrapper");
        this.countDownTimer = countDownTimerWrapper;
    }

    @Override
    public void pause() {
        this.countDownTimer.cancel();
    }

    @Override
    public void resume() {
        CountDownTimerApi countDownTimerApi = this.countDownTimer;
        long remainingTime = this.remainingTime;
        long duration = this.duration;
        countDownTimerApi.start2(remainingTime, duration, new PausableCountDownListener(this));
    }

    @Override
    public void start(long initialTime, long duration, PausableFinishListener pausableTimerListener) {
        Intrinsics.checkNotNullParameter(pausableTimerListener, "pausableTimerListener");
        this.duration = duration;
        this.finishListener = pausableTimerListener;
        this.initialTime = initialTime;
        this.remainingTime = initialTime;
    }
}
