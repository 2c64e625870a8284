/*
 * Called each time a PausableTimerImpl countdown reaches zero.
 */
package timer;

public interface PausableFinishListener {
    void onFinish();
}
