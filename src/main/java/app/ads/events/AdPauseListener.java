package app.ads.events;

import app.ads.model.ContentPlayStateEvent;

/**
 * Listener interface for ContentPlayState events.
 */

public interface AdPauseListener extends EventListener2 {
    /**
     * Receives each ContentPlayStateEvent delivered to this listener.
     */
    public void onContentPlayState(final ContentPlayStateEvent event);
}
