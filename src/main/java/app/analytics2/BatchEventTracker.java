/*
 * Adds named event sending, EventType-tagged tracking and flush to TrackingStore's tracking-id
 * methods; its members match EventTracker's.
 */
package app.analytics2;

import com.sydarix.qub.common.analytics.EventType;

import java.util.Map;

public interface BatchEventTracker extends TrackingStore {
   void flush();

   void sendEvent(String eventName, Map<String, String> params);

   void trackEvent(EventType eventType, String eventName, Map<String, String> params);
}
