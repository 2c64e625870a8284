/*
 * Abstracts a yes-or-no availability test so callers can swap how it is decided.
 */
package app.main;

public interface AvailabilityCheck {

    boolean isAvailable();

}
