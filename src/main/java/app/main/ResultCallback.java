/*
 * Receives a single boolean result through its one method.
 */
package app.main;

public interface ResultCallback {

    void onResult(boolean result);
}
