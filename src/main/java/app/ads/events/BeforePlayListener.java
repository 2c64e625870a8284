package app.ads.events;

import app.ads.model.AdPlayStateEvent;

/**
 * Listener interface for AdPlayState events.
 */
public interface BeforePlayListener extends EventListener2 {

    /**
     * Receives each AdPlayStateEvent delivered to this listener.
     */
    public void onAdPlayState(AdPlayStateEvent event);
}
