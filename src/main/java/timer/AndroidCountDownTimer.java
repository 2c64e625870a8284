/*
 * Adapts Android's CountDownTimer to CountDownTimerApi. start2 creates and starts a platform timer
 * that reports to a CountDownListener, and cancel stops the timer last stored by start2.
 */
package timer;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;

public class AndroidCountDownTimer implements CountDownTimerApi {
    public CountDownTimer countDownTimer;

    @Override
    public void cancel() {
        CountDownTimer timer = this.countDownTimer;
        // Before any start2 call the field is null, and cancel does nothing.
        if (timer != null) {
            if (timer != null) {
                timer.cancel();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                throw null;
            }
        }
    }

    @Override
    public void start2(long millisInFuture, long countDownInterval, CountDownListener countDownListener) {
        Intrinsics.checkNotNullParameter(countDownListener, "countDownListener");
        CountDownTimer start = new CountDownTickAdapter(countDownListener, millisInFuture, countDownInterval, millisInFuture, countDownInterval).start();
        Intrinsics.checkNotNullExpressionValue(start, "object : CountDownTimer(\u2026      }\n        }.start()");
        // Only the latest started timer is kept, and cancel acts on this reference alone.
        this.countDownTimer = start;
    }
}
