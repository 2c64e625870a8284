/*
 * Ad schedule whose source is fixed to IMA and which carries SDK settings; the copy constructor
 * shares the settings object, and the inherited toJson does not write it.
 */
package ads.model;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import java.util.List;

/**
 * IMA version of an ad schedule.
 */
public class ImaAdSchedule extends AdSchedule {

    public ImaSdkSettings imaSettings;

    public ImaAdSchedule(List<VastAd> schedule, ImaSdkSettings settings) {
        super(AdSource.IMA, schedule);
        this.imaSettings = settings;
    }

    public ImaAdSchedule(ImaAdSchedule old) {
        super(old);
        imaSettings = old.imaSettings;
    }

    @Override
    public AdConfig copy() {
        return new ImaAdSchedule(this);
    }
}
