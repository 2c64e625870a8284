/*
 * Feeds countdown callbacks back into a PausableTimerImpl. Each tick records the time left. On
 * finish it notifies the finish listener and starts the countdown over from the initial time, so
 * the timer repeats until paused.
 */
package timer;

public final class PausableCountDownListener implements CountDownListener {
    public final PausableTimerImpl timer;

    public PausableCountDownListener(PausableTimerImpl pausableTimerImpl) {
        this.timer = pausableTimerImpl;
    }

    @Override
    public void onFinish() {
        PausableFinishListener pausableFinishListener = this.timer.finishListener;
        if (pausableFinishListener != null) {
            pausableFinishListener.onFinish();
        }
        PausableTimerImpl pausableTimerImpl = this.timer;
        pausableTimerImpl.countDownTimer.cancel();
        long initialTime = pausableTimerImpl.initialTime;
        // remainingTime is reset before the restart. So a pause that comes before the new cycle's
        // first tick resumes from the full initial time, such as 5000 ms, and not from the small
        // value left by the last tick.
        pausableTimerImpl.remainingTime = initialTime;
        CountDownTimerApi countDownTimer = pausableTimerImpl.countDownTimer;
        long duration = pausableTimerImpl.duration;
        countDownTimer.start2(initialTime, duration, new PausableCountDownListener(pausableTimerImpl));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // pause leaves this value untouched, so a later resume restarts from the last reported
        // tick.
        this.timer.remainingTime = millisUntilFinished;
    }
}
