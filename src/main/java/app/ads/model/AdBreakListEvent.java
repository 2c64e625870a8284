/*
 * AdsEvent exposing, through a final field, the list of VMAP ads given to its constructor.
 */
package app.ads.model;

import com.longtailvideo.jwplayer.media.ads.AdSource;

import ads.model.VmapAd;

import java.util.List;

public class AdBreakListEvent implements AdsEvent {

    public final List<VmapAd> vmapAds;

    public AdBreakListEvent(AdSource adSource, List<VmapAd> vmapAds, String featuredAdID) {
        this.vmapAds = vmapAds;
    }

}
