/*
 * Supplies the current wall-clock time in milliseconds to Clock users.
 */
package platform.clock;

import app.time.Clock;

/** Uses the wall clock. */
public final class SystemClock2 implements Clock {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
