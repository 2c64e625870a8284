/*
 * Source of the current time in milliseconds, bound as a Koin single.
 */
package app.time2;

public interface Clock {
    long currentTimeMillis();
}
