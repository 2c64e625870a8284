/*
 * Starts and cancels a countdown that reports to a CountDownListener.
 */
package timer;

public interface CountDownTimerApi {
    void cancel();

    void start2(long millisInFuture, long countDownInterval, CountDownListener countDownListener);
}
