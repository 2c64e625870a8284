/*
 * Declares a single no-argument refresh operation with no result.
 */
package app.sync;

public interface Refreshable {
   void refresh();
}
