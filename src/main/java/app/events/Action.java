/*
 * Callback that takes no arguments and returns nothing, run through invoke.
 */
package app.events;

public interface Action {
    void invoke();
}
