/*
 * Forwards an Android CountDownTimer's ticks and finish to a CountDownListener, and cancels itself
 * once finish has been delivered.
 */
package timer;

import android.os.CountDownTimer;

public final class CountDownTickAdapter extends CountDownTimer {
    public final CountDownListener countDownListener;

    public CountDownTickAdapter(CountDownListener listener, long capturedMillisInFuture, long capturedCountDownInterval, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.countDownListener = listener;
    }

    @Override
    public void onFinish() {
        this.countDownListener.onFinish();
        // This runs after the listener. A listener that starts a new countdown inside onFinish
        // does so before this timer is cancelled.
        cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.countDownListener.onTick(millisUntilFinished);
    }
}
