/*
 * Timer contract: start configures it, pause stops it, resume continues it.
 */
package timer;

public abstract class PausableTimer {
    public abstract void pause();

    public abstract void resume();

    public abstract void start(long initialTime, long duration, PausableFinishListener pausableTimerListener);
}
