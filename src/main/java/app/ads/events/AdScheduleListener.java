package app.ads.events;

import app.ads.model.AdScheduleEvent;

/**
 * Listener interface for AdScheduleEvent events.
 */
public interface AdScheduleListener extends EventListener2 {
    /**
     * @param event The AdScheduleEvent event.
     */
    public void onAdSchedule(final AdScheduleEvent event);
}
