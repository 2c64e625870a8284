/*
 * ScheduledAd variant that also carries IMA SDK settings; copies share the same settings object
 * rather than cloning it.
 */
package ads.model;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

public class ImaAdConfig extends ScheduledAd {

    public ImaSdkSettings imaSettings;

    public ImaAdConfig(ImaAdConfig old) {
        super(old);
        imaSettings = old.imaSettings;
    }

    @Override
    public AdConfig copy() {
        return new ImaAdConfig(this);
    }

}
