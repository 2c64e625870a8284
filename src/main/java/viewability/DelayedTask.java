/*
 * A Runnable that ViewabilityTracker posts to fire its onTimeout. It sets delayFired before
 * calling back, so a task that runs later returns early until onAdStart clears the flag.
 */
package viewability;

public final class DelayedTask implements Runnable {
    public final ViewabilityTracker tracker;

    public DelayedTask(ViewabilityTracker vt) {
        this.tracker = vt;
    }

    @Override
    public final void run() {
        if (tracker.delayFired) {
            return;
        }

        tracker.delayFired = true;
        if (tracker.onTimeout != null) {
            tracker.onTimeout.run();
        }
    }
}
