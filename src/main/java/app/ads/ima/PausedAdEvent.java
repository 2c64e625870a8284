/*
 * Synthetic PAUSED ad event for this manager's stream; getAd looks up the stream manager's current
 * ad at call time, so streamManager must already be set, and it carries no ad data.
 */
package app.ads.ima;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.util.Map;

public final class PausedAdEvent implements AdEvent {

    public final ImaDaiManager manager;

    public PausedAdEvent(ImaDaiManager manager){
        this.manager = manager;
    }

    @Override
    public Ad getAd() {
        return manager.streamManager.getCurrentAd();
    }

    @Override
    public AdEventType getType() {
        return AdEventType.PAUSED;
    }

    @Override
    public Map<String, String> getAdData() {
        return null;
    }
}
