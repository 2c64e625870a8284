/*
 * Bridges the IMA VideoAdPlayer interface to a Brightcove AdPlayer in both directions. IMA calls
 * such as loadAd, playAd and pauseAd become AdAsset loads and player commands, while the player's
 * listener events are fanned out to every registered VideoAdPlayerCallback with an AdMediaInfo.
 * Progress and duration reported by the player are cached in fields so getAdProgress can answer
 * later.
 */
package app.ima.listeners;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.brightcove.player.ads.AdAsset;
import com.brightcove.player.ads.AdPlayer;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.util.Objects;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import h.j.b.c.k1.a0;

import java.util.ArrayList;
import java.util.List;

public class ImaAdPlayerAdapter implements VideoAdPlayer, AdPlayer.Listener<AdAsset> {
    /**
     * Must be set before loadAd is called, or loadAd records the media info but builds and loads
     * nothing.
     */
    public Ad currentAd;
    /**
     * Last AdMediaInfo passed to loadAd; toMediaInfo hands this same instance back to callbacks
     * when URLs match, and release resets it to null.
     */
    public AdMediaInfo currentMediaInfo;
    public AdPlayer<AdAsset> adPlayer;
    public final List<VideoAdPlayerCallback> callbacks;
    public Context context;
    /**
     * Both stay at -1 until the player reports progress or a duration; getAdProgress and progress
     * callbacks pass them through unchanged.
     */
    public long progressMs = -1;
    public long durationMs = -1;

    public ImaAdPlayerAdapter(Context context, AdPlayer<AdAsset> adPlayer) {
        // The created instance is not kept; currentMediaInfo stays null until an ad is loaded
        new AdMediaInfo("");
        // The application context is stored rather than the caller's, so the adapter does not keep
        // the given context object itself.
        this.context = Objects.requireNonNull(context.getApplicationContext(), "Context cannot be null");
        this.adPlayer = Objects.requireNonNull(adPlayer, "AdPlayer cannot be null");
        this.adPlayer.addListener(this);
        this.callbacks = new ArrayList();
    }

    @Override
    public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
        this.callbacks.add(videoAdPlayerCallback);
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        return new VideoProgressUpdate(this.progressMs, this.durationMs);
    }

    @Override
    public int getVolume() {
        // Returns a percentage from 0 to 100 of stream 3's level, or 0 when the context was
        // released, the audio service is missing or the maximum is not positive, which avoids
        // dividing by zero.
        int volume = 0;
        if (this.context != null) {
            AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
            if (audioManager != null) {
                double streamVolume = (double) audioManager.getStreamVolume(3);
                double streamMaxVolume = (double) audioManager.getStreamMaxVolume(3);
                if (streamMaxVolume <= 0.0d) {
                    return 0;
                }
                // Truncated toward zero: level 7 of max 15 gives 46.66, returned as 46.
                volume = (int) ((streamVolume / streamMaxVolume) * 100.0d);
            }
        }
        return volume;
    }

    @Override
    public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        this.currentMediaInfo = adMediaInfo;
        String url = this.currentMediaInfo.getUrl();
        if (this.currentAd != null) {
            String adId = this.currentAd.getAdId();
            String title = this.currentAd.getTitle();
            DeliveryType deliveryType;
            // The integer derived from the parsed URL selects the delivery type: 0 is DASH, 2 is
            // HLS, 3 is MP4, and any other value, including 1, is UNKNOWN.
            switch (a0.u(Uri.parse(url))) {
                case 0:
                    deliveryType = DeliveryType.DASH;
                    break;
                case 2:
                    deliveryType = DeliveryType.HLS;
                    break;
                case 3:
                    deliveryType = DeliveryType.MP4;
                    break;
                default:
                    deliveryType = DeliveryType.UNKNOWN;
                    break;
            }
            AdAsset.AdType adType = AdAsset.AdType.UNKNOWN;
            AdPodInfo adPod = this.currentAd.getAdPodInfo();
            if (adPod != null) {
                // Offset 0 means a preroll and -1 a postroll; any other offset, e.g. 30.0, is a
                // midroll. With no pod info the type stays UNKNOWN.
                double timeOffset = adPod.getTimeOffset();
                if (timeOffset == 0.0d) {
                    adType = AdAsset.AdType.PREROLL;
                } else if (timeOffset == -1.0d) {
                    adType = AdAsset.AdType.POSTROLL;
                } else {
                    adType = AdAsset.AdType.MIDROLL;
                }
            }
            AdAsset adAsset = new AdAsset(adId, title, url, deliveryType, adType, this.currentAd.isSkippable(), (long) this.currentAd.getSkipTimeOffset(), this.currentAd.getAdPodInfo().getAdPosition(), this.currentAd.getAdPodInfo().getTotalAds());
            this.adPlayer.loadAd(adAsset);
        }
    }

    public final AdMediaInfo toMediaInfo(AdAsset adAsset) {
        java.util.Objects.requireNonNull(adAsset);
        // Reusing the loaded instance lets callbacks receive the same AdMediaInfo object that was
        // passed to loadAd; a differing URL yields a fresh wrapper around the asset's URL.
        if (this.currentMediaInfo != null && this.currentMediaInfo.getUrl().equals(adAsset.getUrl())) {
            return this.currentMediaInfo;
        }
        return new AdMediaInfo(adAsset.getUrl());
    }

    @Override
    public void onAdCompleted(AdAsset adAsset) {
        for (VideoAdPlayerCallback onEnded : this.callbacks) {
            onEnded.onEnded(toMediaInfo(adAsset));
        }
    }

    @Override
    public void onAdPaused(AdAsset adAsset) {
        for (VideoAdPlayerCallback onPause : this.callbacks) {
            onPause.onPause(toMediaInfo(adAsset));
        }
    }

    @Override
    public void onAdProgress(long progressMs, AdAsset adAsset) {
        this.progressMs = progressMs;
        for (VideoAdPlayerCallback adProgress : this.callbacks) {
            // Unlike the other events, progress reports use currentMediaInfo directly instead of
            // toMediaInfo, paired with the cached duration.
            adProgress.onAdProgress(this.currentMediaInfo, new VideoProgressUpdate(this.progressMs, this.durationMs));
        }
    }

    @Override
    public void onAdResumed(AdAsset adAsset) {
        for (VideoAdPlayerCallback onResume : this.callbacks) {
            onResume.onResume(toMediaInfo(adAsset));
        }
    }

    @Override
    public void onDurationChanged(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public void onAdSkipped(AdAsset adAsset) {
        // A skip is reported to callbacks as onEnded, exactly like a completed ad.
        for (VideoAdPlayerCallback onEnded : this.callbacks) {
            onEnded.onEnded(toMediaInfo(adAsset));
        }
    }

    @Override
    public void onAdStarted(AdAsset adAsset) {
        for (VideoAdPlayerCallback onPlay : this.callbacks) {
            onPlay.onPlay(toMediaInfo(adAsset));
        }
    }

    @Override
    public void onError(AdAsset adAsset, Exception exception) {
        for (VideoAdPlayerCallback onError : this.callbacks) {
            onError.onError(toMediaInfo(adAsset));
        }
    }

    @Override
    public void pauseAd(AdMediaInfo adMediaInfo) {
        this.adPlayer.pauseAd();
    }

    @Override
    public void playAd(AdMediaInfo adMediaInfo) {
        this.adPlayer.playAd();
    }

    @Override
    public void stopAd(AdMediaInfo adMediaInfo) {
    }

    @Override
    public void release() {
        // Clearing context makes getVolume return 0 afterwards, and clearing callbacks stops later
        // player events from reaching IMA; the underlying player is released last.
        this.context = null;
        this.currentMediaInfo = null;
        this.callbacks.clear();
        this.adPlayer.release();
    }

    @Override
    public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
        this.callbacks.remove(videoAdPlayerCallback);
    }
}
