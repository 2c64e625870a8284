/*
 * Source of the current time in milliseconds, behind an interface so that it can be replaced.
 */
package app.time;

public interface Clock {
    long currentTimeMillis();
}
