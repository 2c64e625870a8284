/*
 * Holds a tracking id that can be read and replaced, plus a reset operation.
 */
package app.analytics2;

public interface TrackingStore {
   String getTrackingId();

   void reset();

   void setTrackingId(String trackingId);
}
