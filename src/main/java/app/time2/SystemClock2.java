/*
 * Clock backed by System.currentTimeMillis, which gives milliseconds since the Unix epoch.
 */
package app.time2;

public final class SystemClock2 implements Clock {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
