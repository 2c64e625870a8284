package app.ads.ima;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.longtailvideo.jwplayer.media.ads.AdPosition;

import ads.ima.AdEventReporter;
import app.player.core.controller.PlayerHost;

import java.util.Map;

/**
 * Reports IMA DAI ad events and resolves the position of an ad pod in the stream.
 */
public final class AdPositionResolver extends AdEventReporter {

  // false while the ad is paused; ad time is only reported when true
  public boolean enabled = true;

  public AdPositionResolver(PlayerHost host){
        super(host);
        adTag = "";
    }

    @Override
    public String formatPodPosition(AdPodInfo adPodInfo) {
        // An offset of 0 is a pre-roll. A pod ending at or past the content's end is a post-roll:
        // 590 plus 15 against 600 gives post. Requires progress to be set.
        double timeOffset = adPodInfo.getTimeOffset();
        if (timeOffset == 0) {
            return AdPosition.PRE.toString().toLowerCase();
        }
        else if (timeOffset + adPodInfo.getMaxDuration() >= progress.getDuration()) {
            return AdPosition.POST.toString().toLowerCase();
        }
        else {
            return AdPosition.MID.toString().toLowerCase();
        }
    }

    @Override
    public String buildEventData(Ad ad, Map<String, String> apiData) {
        // Set on each call, before the superclass builds the data.
        clientName = "IMA_DAI";
        return super.buildEventData(ad, apiData);
    }
}
