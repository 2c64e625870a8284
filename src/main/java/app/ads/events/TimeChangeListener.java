package app.ads.events;

import com.longtailvideo.jwplayer.events.VisualQualityEvent;

/**
 * VisualQualityEvent listener
 */
public interface TimeChangeListener extends EventListener2 {
    /**
     * Called with a visual quality event.
     */
    public void onVisualQuality(VisualQualityEvent event);
}
