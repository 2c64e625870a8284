/*
 * Countdown callbacks: one per tick with the milliseconds left, then one on finish.
 */
package timer;

public interface CountDownListener {
    void onFinish();

    void onTick(long millisUntilFinished);
}
