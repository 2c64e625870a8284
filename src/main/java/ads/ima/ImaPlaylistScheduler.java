/*
 * Hands a whole VMAP schedule to the ad controller on each playlist item and leaves break timing
 * to the controller. From the cue points the controller reports, onCuePoints notes whether a
 * preroll or postroll exists. updatePlayedFlags copies those notes into the played flags and
 * clears them, and checkAdsReady begins the break whenever the controller's adActive is not set.
 */
package ads.ima;

import com.longtailvideo.jwplayer.core.events.j;
import com.longtailvideo.jwplayer.media.ads.AdPosition;

import ads.model.AdConfig;
import ads.model.AdException;
import ads.model.ScheduledAd;
import app.media.playlists.PlaylistItem;
import app.ads.model.AdPauseEvent;
import app.ads.events.ContentEventListener;
import ads.player.WebPlayerController;
import app.events3.EventSource;

import java.util.List;

public final class ImaPlaylistScheduler implements AdPlaybackState, ContentEventListener {
    public final ImaAdController adsController;
    public final EventSource<j> eventBus;
    public ScheduledAd vmapSchedule;

    public boolean hasPreRoll;

    public boolean hasPostRoll;
    public boolean preRollPlayed;

    public boolean postRollPlayed;

    public ImaPlaylistScheduler(ImaAdController adsController, EventSource<j> eventBus) {
        this.adsController = adsController;
        this.eventBus = eventBus;
        this.eventBus.addListener(j.PLAYLIST_ITEM, this);
    }

    public void scheduleVmap(AdConfig vmapSchedule, List<PlaylistItem> playlist) {
        if (vmapSchedule instanceof ScheduledAd) {
            this.vmapSchedule = (ScheduledAd) vmapSchedule;
        } else {
            throw new AdException("ImaPlaylistScheduler can only schedule VMAPs");
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean hasPostRollPending() {
        return hasPreRoll;
    }

    @Override
    public boolean isPostRollPlayed() {
        return preRollPlayed;
    }

    @Override
    public boolean isPreRollPlaying() {
        return postRollPlayed;
    }

    @Override
    public void updatePlayedFlags() {
        preRollPlayed = hasPreRoll;
        postRollPlayed = hasPostRoll;
        hasPreRoll = false;
        hasPostRoll = false;
    }

    @Override
    public void stopAds() {
        eventBus.removeListener(j.PLAYLIST_ITEM, this);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onPlaylistItem(AdPauseEvent event) {
        // vmapSchedule is dereferenced here, so scheduleVmap must have run first; no position
        // parameter or custom params are passed.
        adsController.requestAds(vmapSchedule.schedule, AdPosition.UNKNOWN, "", null );
    }

    @Override
    public void onCuePoints(List<Float> cuePoints) {
        // A cue point of -1 marks a preroll and 0 a postroll.
        for (float point : cuePoints) {
            if (point == -1) hasPreRoll = true;
            else if (point == 0) hasPostRoll = true;
        }
        // Every non-positive value is removed from the caller's list in place, with i-- revisiting
        // the shifted index; [-1, 30, 0] sets both flags and sends [30].
        for (int i=0; i < cuePoints.size(); i++) {
            if (cuePoints.get(i) <= 0) {
                cuePoints.remove(i);
                i--;
            }
        }


        ((WebPlayerController) adsController.playerContext).setAdCues(cuePoints);
    }

    @Override
    public void removeFirstAd() {

    }

    @Override
    public boolean checkAdsReady() {
        // Abort playback if ads aren't ready & try again
        if (!adsController.adActive) {
            adsController.beginAdBreak();
            return false;
        } else return true;
    }
}
