/*
 * Schedules ad breaks for the current playlist item and plays them as the content plays. loadAds
 * builds AdBreak entries with millisecond offsets, where -1 marks a preroll and -2 a postroll. It
 * sorts them into sortedAds and the pendingAds queue, and keeps percentage offsets in deferredAds
 * until mergeQueues can resolve them against the content duration. checkAdsReady starts a
 * ProgressPoller that posts a check to the handler every 500 ms; that check requests a break early
 * through startAd and begins it through playNextAd. The requestPending, adInProgress and
 * waitingForContent flags gate those two calls, and the ad callbacks reset them.
 */
package ads.ima;

import android.os.Handler;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.longtailvideo.jwplayer.core.events.a;
import com.longtailvideo.jwplayer.core.events.j;
import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdSource;

import ads.model.AdConfig;
import ads.model.AdException;
import ads.model.AdSchedule;
import ads.model.ScheduledAd;
import ads.model.VastAd;
import app.media.playlists.PlaylistItem;
import app.ads.model.AdMetaEvent;
import app.ads.model.AdPauseEvent;
import app.ads.model.AdSourceRequest;
import app.ads.model.AdTriplet;
import app.ads.events.AdListener;
import app.ads.events.AdProgressListener;
import app.ads.events.AdRequestListener;
import app.ads.events.ContentEventListener;
import ads.player.WebPlayerController;
import app.events3.EventSource;
import app.playback.ads.BaseProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ImaAdScheduler implements AdPlaybackState,
        AdListener,
        AdProgressListener,
        AdRequestListener,
        ContentEventListener {


    public final static String TAG = ImaAdScheduler.class.getSimpleName();

    public final ImaAdController adsController;
    public final ContentProgressProvider contentProgressProvider;
    public final BaseProvider contentMonitor;
    public final EventSource<a> adEvents;
    public final EventSource<j> playlistEvents;
    public final Handler handler;

    /**
     * Background loop that ends once nothing is pending or deferred and adFilter records every
     * entry of sortedAds. The queue work is posted to handler, so it runs on that handler's
     * thread. An interrupt ends the loop at its next sleep.
     */
    public final class ProgressPoller extends Thread {
        @Override
        public void run() {
            try {
                while (true) {
                    // Locks the same monitor as playNextAd, startAd, loadAds and mergeQueues, so
                    // the emptiness check cannot interleave with them.
                    synchronized (ImaAdScheduler.this) {
                        if (pendingAds.isEmpty() && deferredAds.isEmpty()) {
                            // Keep polling only while some ad break has not been played yet
                            boolean hasUnplayedAds = false;
                            for (AdBreak ad : sortedAds) {
                                if (!adFilter.hasAdBreak(ad.adBreakData)) {
                                    hasUnplayedAds = true;
                                    break;
                                }
                            }
                            if (!hasUnplayedAds) return;
                        }
                    }
                    // No check is posted while a request is outstanding; requestPending is
                    // volatile because this read happens on the poller thread. The posted Runnable
                    // reads and changes the queues without taking the lock.
                    if (!requestPending) handler.post(new Runnable() {
                        @Override
                        public void run() {
                            VideoProgressUpdate videoProgressUpdate = contentProgressProvider.getContentProgress();
                            if (videoProgressUpdate != VideoProgressUpdate.VIDEO_TIME_NOT_READY) {
                                // mergeQueues changes nothing while the duration is not yet
                                // positive, so deferred breaks stay deferred and the merge is
                                // retried on the next tick.
                                if (deferredAds.size() > 0) {
                                    mergeQueues();
                                    sendCuePoints();
                                }

                                if (videoProgressUpdate != VideoProgressUpdate.VIDEO_TIME_NOT_READY) {
                                    // Repopulate if user has scrubbed over any unwatched VMAPs
                                    if (Math.abs(videoProgressUpdate.getCurrentTime() - lastContentTime) > 2) {
                                        float currentTime = videoProgressUpdate.getCurrentTime() * 1000;
                                        List<AdBreak> postrolls = new ArrayList<>();
                                        float lastAd = -1;
                                        for (int i=0; i < sortedAds.size(); i++) {
                                            AdBreak ad = sortedAds.get(i);
                                            // Postrolls are collected during the scan, which stops
                                            // at the first break past the current position.
                                            if (ad.offsetMs == -2) postrolls.add(ad);
                                            else if (ad.offsetMs <= currentTime) {
                                                lastAd = ad.offsetMs;
                                            } else {
                                                break;
                                            }
                                        }

                                        // lastAd stays -1 when no midroll at or before the
                                        // position was found (a preroll's own -1 also leaves it
                                        // there), and the queue is then left unchanged.
                                        if (lastAd != -1) {
                                            pendingAds.clear();
                                            for (int i=0; i < sortedAds.size(); i++) {
                                                AdBreak ad = sortedAds.get(i);
                                                // Rebuilds from the last passed midroll onward, so
                                                // the latest break scrubbed over plays unless
                                                // adFilter already records it. For example, at 95 s
                                                // with midrolls at 60000 and 120000 ms, both are
                                                // queued, 60000 first.
                                                if (ad.offsetMs != -2 && ad.offsetMs >= lastAd && !adFilter.hasAdBreak(ad.adBreakData)) {
                                                    pendingAds.add(ad);
                                                }
                                            }

                                            // Postrolls go in last so they stay behind every
                                            // midroll.
                                            for (int i=0; i < postrolls.size(); i++) {
                                                pendingAds.add(postrolls.get(i));
                                            }
                                        }
                                    }


                                    lastContentTime = videoProgressUpdate.getCurrentTime();
                                    AdBreak adBreak = pendingAds.peek();
                                    if (adBreak != null) {

                                        float currentTime = videoProgressUpdate.getCurrentTime() * 1000;
                                        float duration = videoProgressUpdate.getDuration() * 1000;
                                        float adTime = adBreak.offsetMs;
                                        // A midroll is requested 10 s before its offset and a
                                        // postroll 10 s before the duration; a break at 60000 ms
                                        // is requested from 50 s on. startAd ignores repeat calls
                                        // while adInProgress is set.
                                        boolean playAd = adBreak.offsetMs != -2 ? currentTime + 10000 >= adTime : currentTime + 10000 >= duration;
                                        if (playAd) {
                                            startAd(adBreak);
                                        }
                                        // The break itself begins only when its offset is reached;
                                        // postrolls are begun from onComplete instead.
                                        if (adBreak.offsetMs != -2 && videoProgressUpdate.getCurrentTime()*1000 >= adBreak.offsetMs) {
                                            playNextAd();
                                        }
                                    }
                                }
                            }
                        }
                    });
                    Thread.sleep(500);
                }
            } catch (InterruptedException ex) {
                // Polling stopped
            }
        }
    }



    @Override
    public void updatePlayedFlags() {
        requestPending = false;
        adInProgress = false;
        if (shouldPlayAdNow()) {
            startAd(pendingAds.peek());
            playNextAd();
        }
    }

    @Override
    public void onAdBreakEnd(AdMetaEvent adBreak) {
        requestPending = false;
        adInProgress = false;
        waitingForContent = true;
        if (currentAd != null) {
            if (!pendingAds.isEmpty() && pendingAds.peek().equals(currentAd)) pendingAds.poll();
        }
    }

    /**
     * Publishes midroll offsets to the player in seconds and skips the negative markers; 90000 ms
     * becomes 90.0.
     */
    public void sendCuePoints() {
        ArrayList<Float> cuePoints = new ArrayList<>();
        for (AdBreak adBreak : pendingAds) {
            if (adBreak.offsetMs >= 0) cuePoints.add(adBreak.offsetMs / 1000.0F);
        }
        ((WebPlayerController)adsController.playerContext).setAdCues(cuePoints);
    }

    /**
     * Breaks still to play, head first. loadAds and mergeQueues replace it with a new queue, so a
     * reference held elsewhere can go stale.
     */
    public Queue<AdBreak> pendingAds = new ConcurrentLinkedQueue<>();
    /**
     * Breaks with percentage offsets, kept until the content duration is known.
     */
    public List<AdBreak> deferredAds = new ArrayList<>();
    /**
     * In seconds, unlike offsetMs; the poller compares it between ticks to detect seeks.
     */
    public float lastContentTime = 0;
    /**
     * Set by playNextAd when it begins a break and cleared by the end, error and skip callbacks.
     */
    public volatile boolean requestPending;
    /**
     * Set by startAd once ads are requested, so later startAd calls are ignored until a callback
     * clears it.
     */
    public boolean adInProgress;
    public AdBreak currentAd;
    /**
     * Records played breaks across items; loadAds and the poller skip what it contains.
     */
    public AdBreakList adFilter;
    public boolean postRollDone;
    public boolean cuePointsSent;

    public boolean hasSchedule;

    /**
     * While this is true, playNextAd does not start the next ad break; startAd clears it
     */
    public boolean waitingForContent;



    public ProgressPoller pollingThread;

    public AdConfig vmapSchedule;
    public List<PlaylistItem> adSchedules;

    /**
     * Registers with both event sources; the listeners stay until stopAds removes them.
     */
    public ImaAdScheduler(ImaAdController adsController,
                   ContentProgressProvider contentProgressProvider,
                   BaseProvider contentMonitor,
                   EventSource<a> adEvents,
                   EventSource<j> playlistEvents,
                   Handler mainLooperHandler,
                   AdBreakList adFilter) {
        this.adsController = adsController;
        this.contentProgressProvider = contentProgressProvider;
        this.contentMonitor = contentMonitor;
        this.adEvents = adEvents;
        this.playlistEvents = playlistEvents;
        this.handler = mainLooperHandler;

        this.playlistEvents.addListener(j.PLAYLIST_ITEM, this);

        this.adEvents.addListener(a.AD_COMPLETE, this);
        this.adEvents.addListener(a.AD_ERROR, this);
        this.adEvents.addListener(a.AD_SKIPPED, this);

        this.adFilter = adFilter;
    }

    @Override
    public boolean checkAdsReady() {
        if (!deferredAds.isEmpty()) {
            mergeQueues();
        }

        // Computed before the preroll below is begun, so it reflects the state on entry. It is
        // false only when a break is pending, no poller exists, adInProgress is set and the head
        // is a preroll.
        boolean playbackLocked = pendingAds.isEmpty() || pollingThread != null || !adInProgress || pendingAds.peek().offsetMs != -1;
        if (!pendingAds.isEmpty()) {
            // Cue points go out once per loaded schedule; playAdBreak and mergeQueues clear
            // cuePointsSent so they are sent again.
            if (!cuePointsSent) {
                sendCuePoints();
                cuePointsSent = true;
            }
            AdBreak nextAd = pendingAds.peek();
            // Only a preroll is begun here; later breaks wait for the poller.
            boolean playAd = nextAd.offsetMs == -1;
            if (playAd) playNextAd();
        }

        if (!pendingAds.isEmpty() || !deferredAds.isEmpty()) {
            // A new poller starts only when none is alive, so a thread that ended or was
            // interrupted is replaced.
            if (pollingThread == null || !pollingThread.isAlive()) {
                pollingThread = new ProgressPoller();
                pollingThread.start();
            }
        }

        return playbackLocked;
    }

    @Override
    public void onCuePoints(List<Float> cuePoints) {
        // Cue points are sent from the scheduled ad breaks instead
    }

    @Override
    public boolean hasPostRollPending() {
        boolean hasPostroll = false;
        if (hasSchedule && !pendingAds.isEmpty()) {
            for (AdBreak adBreak : pendingAds) {
                if (adBreak.offsetMs == -2) {
                    hasPostroll = true;
                    break;
                }
            }
        }
        return hasPostroll;
    }

    /**
     * Runs on each playlist item change. It clears the queue and the player's cue marks, and it
     * resets the flags and stops the poller when the item has ads or the schedule source is
     * AdSource.IMA. It then loads the item's breaks, printing an AdException rather than
     * propagating it.
     */
    public void playAdBreak(int index) {
        // Clear out pending ads prior to loadAds call
        pendingAds.clear();
        ((WebPlayerController)adsController.playerContext).setAdCues(Collections.<Float>emptyList());

        if ((adSchedules != null && adSchedules.get(index).ads != null && adSchedules.get(index).ads.size() > 0) || (vmapSchedule != null && vmapSchedule.source == AdSource.IMA)) {
            requestPending = false;
            adInProgress = false;
            hasSchedule = true;
            cuePointsSent = false;
            currentAd = null;

            if (pollingThread != null) {
                pollingThread.interrupt();
                pollingThread = null;
            }
        }

        try {
            loadAds(index);
        } catch (AdException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isPostRollPlayed() {
        return postRollDone;
    }

    @Override
    public boolean isReady() {
        // Not ready while a postroll is playing or while a preroll is next in line
        if (currentAd != null && currentAd.offsetMs == -2) return false;
        else {
            AdBreak nextAd = pendingAds.peek();
            return nextAd == null || nextAd.offsetMs != -1;
        }
    }

    @Override
    public boolean isPreRollPlaying() {
        return currentAd != null && currentAd.offsetMs == -1;
    }

    @Override
    public void onAdError(AdTriplet ad) {
        AdSource target = ad.adSource;
        requestPending = false;
        adInProgress = false;
    }

    @Override
    public void onAdSkipped(AdSourceRequest ad) {
        requestPending = false;
        adInProgress = false;
    }

    /**
     * True when a postroll is current and another postroll is next, or when content is within 250
     * ms of a midroll; position 59800 ms and a break at 60000 ms gives 60050 >= 60000. A preroll's
     * -1 passes the second test for any position from zero up.
     */
    public boolean shouldPlayAdNow() {
        boolean shouldPlay = false;
        AdBreak nextAd = pendingAds.peek();
        if (currentAd != null && nextAd != null && currentAd.offsetMs == -2 && nextAd.offsetMs == -2) shouldPlay = true;
        else if (nextAd != null && (contentMonitor.getPositionMs() + 250) >= nextAd.offsetMs && nextAd.offsetMs != -2) {
            shouldPlay = true;
        }
        return shouldPlay;
    }

    /**
     * Begins the head break and removes it, unless a request is pending or waitingForContent is
     * set. useItemData is cleared only when the new break has the same offset as the current one.
     * The break is recorded in adFilter before it starts, so the poller and loadAds treat it as
     * played.
     */
    public synchronized void playNextAd() {
        if (!requestPending && !waitingForContent) {
            AdBreak nextAd = pendingAds.peek();
            adsController.useItemData = !(currentAd != null && nextAd != null && (float) currentAd.offsetMs == nextAd.offsetMs);

            // Remember this ad break as played
            if (!adFilter.adBreaks.contains(nextAd.adBreakData)) {
                adFilter.adBreaks.add(nextAd.adBreakData);
            }


            requestPending = true;
            adsController.beginAdBreak();
            currentAd = pendingAds.poll();
        }
    }

    /**
     * Requests a break's ads from its first tag; ignored while adInProgress is set, so the
     * poller's repeated calls during the 10-second lead send one request. A midroll's parameter is
     * its offset in whole seconds, since the cast precedes the division: 90500 ms gives "90".
     */
    public synchronized void startAd(AdBreak adBreak) {
        if (!adInProgress) {
            waitingForContent = false;

            String url = adBreak.adBreakData.tags.get(0);

            AdPosition adPosition = adBreak.offsetMs == -1 ? AdPosition.PRE : adBreak.offsetMs == -2 ? AdPosition.POST : AdPosition.MID;
            String adPositionParam;
            if (adPosition == AdPosition.MID) adPositionParam = Integer.toString((int) adBreak.offsetMs / 1000);
            else adPositionParam = adPosition.toString();

            adsController.requestAds(url, adPosition, adPositionParam, adBreak.adBreakData.customParams);
            adInProgress = true;
        }
    }

    @Override
    public void removeFirstAd() {
        pendingAds.poll();
    }

    @Override
    public void stopAds() {
        adEvents.removeListener(a.AD_ERROR, this);
        adEvents.removeListener(a.AD_COMPLETE, this);
        adEvents.removeListener(a.AD_SKIPPED, this);
        playlistEvents.removeListener(j.PLAYLIST_ITEM, this);
        if (pollingThread != null) {
            pollingThread.interrupt();
            pollingThread = null;
        }
    }

    /**
     * A ScheduledAd is rejected here, since ImaPlaylistScheduler handles it. A playlist whose item
     * ads are not all AdSource.IMA is also rejected before anything is stored, and items without
     * ads are skipped in that check.
     */
    public void scheduleAds(AdConfig schedule, List<PlaylistItem> playlist) {
        if (schedule instanceof ScheduledAd) {
            throw new AdException("VMAP Advertisements must be scheduled on the ImaPlaylistScheduler!");
        } else {
            if (playlist != null) {
                // Ensure that if any item has VAST advertisements, they're all IMA
                for (PlaylistItem item : playlist) {
                    if (item.ads != null) {
                        for (VastAd vastAd : item.ads) {
                            if (vastAd.source != AdSource.IMA)
                                throw new AdException("You are not allowed to mix regular VAST Ads and IMA VAST Ads!");
                        }
                    }
                }
            }

            vmapSchedule = schedule;
            adSchedules = playlist;
            hasSchedule = true;
        }
    }

    /**
     * Acts only when a schedule exists and nothing is pending. It builds breaks from the item's
     * ads minus those in adFilter and falls back to the AdSchedule's breaks, taken unfiltered,
     * when none remain. Percentage offsets are deferred, and the others are resolved against the
     * current duration.
     */
    public synchronized void loadAds(int playlistIndex) {
        if (hasSchedule && pendingAds.isEmpty()) {
            List<AdBreak> tempAds = new ArrayList<>();
            if (adSchedules != null) {
                List<VastAd> playlistAds = adSchedules.get(playlistIndex).ads;

                // Copy the playlist ads, leaving out those already played
                if (playlistAds != null) {
                    List<VastAd> filteredAds = new ArrayList<>();
                    for (VastAd vastAd : playlistAds) {
                        if (!adFilter.hasAdBreak(vastAd)) filteredAds.add(vastAd);
                    }
                    playlistAds = filteredAds;
                }

                // If, for example, both of an item's ads are already in adFilter, the filtered
                // list is empty and the schedule's breaks are used instead.
                if ((playlistAds == null || playlistAds.size() == 0) && vmapSchedule instanceof AdSchedule) {
                    playlistAds = ((AdSchedule) vmapSchedule).adBreaks;
                }

                if (playlistAds != null) {
                    for (VastAd vastAd : playlistAds) {
                        AdBreak adBreak = new AdBreak(vastAd);
                        // Percentage offsets are resolved later, once the content duration is known
                        if (vastAd.offset != null && vastAd.offset.contains("%")) {
                            deferredAds.add(adBreak);
                        } else {
                            adBreak.calculateOffset(contentMonitor.getDurationMs());
                            tempAds.add(adBreak);
                        }
                    }
                }
            }
            // Only resolved offsets reach this sort, since AdBreak's compareTo throws on an
            // unresolved one.
            Collections.sort(tempAds);
            sortedAds.clear();
            sortedAds.addAll(tempAds);
            lastContentTime = 0;
            sortByTime(sortedAds);
            pendingAds = new ConcurrentLinkedQueue<>(tempAds);
            AdBreak nextAd = pendingAds.peek();

            // A preroll is requested at once; checkAdsReady or updatePlayedFlags then begins it.
            if (nextAd != null && nextAd.offsetMs == -1) startAd(nextAd);
        }
    }

    /**
     * Once the duration is positive, resolves the deferred offsets and merges both lists in time
     * order. On conflicts, a pending preroll goes first and a deferred break goes ahead of a
     * pending postroll. For example, pending [-1, 30000, -2] and a deferred break resolved to
     * 60000 ms give [-1, 30000, 60000, -2].
     */
    public synchronized void mergeQueues() {
        long duration = contentMonitor.getDurationMs();
        if (duration > 0) {
            for (AdBreak adBreak : deferredAds) {
                adBreak.calculateOffset(duration);
            }

            List<AdBreak> pending = sortByTime(new ArrayList<>(pendingAds));
            deferredAds = sortByTime(deferredAds);
            // Ensure preroll always mixes into pre-roll position on the first frame
            ConcurrentLinkedQueue<AdBreak> newQueue = new ConcurrentLinkedQueue<>();
            int pendingIndex = 0;
            int deferredIndex = 0;
            // One pass per break in both lists, each taking the next break from one side; once a
            // side runs out, the rest come from the other.
            for (int i = 0; i < pending.size() + deferredAds.size(); i++) {
                if (pendingIndex < pending.size() && deferredIndex < deferredAds.size()) {
                    AdBreak pendingAd = pending.get(pendingIndex);
                    AdBreak deferredAd = deferredAds.get(deferredIndex);

                    if (pendingAd.offsetMs == -1 || deferredAd.offsetMs == -2 || (pendingAd.offsetMs >= 0 && pendingAd.offsetMs <= deferredAd.offsetMs)) {
                        newQueue.add(pendingAd);
                        pendingIndex++;
                    } else if (deferredAd.offsetMs == -1 || pendingAd.offsetMs == -2 || (deferredAd.offsetMs >= 0 && pendingAd.offsetMs > deferredAd.offsetMs)) {
                        newQueue.add(deferredAd);
                        deferredIndex++;
                    }
                } else if (pendingIndex >= pending.size()) {
                    if (deferredIndex < deferredAds.size())
                        newQueue.add(deferredAds.get(deferredIndex++));
                } else {
                    newQueue.add(pending.get(pendingIndex++));
                }
            }
            pendingAds = newQueue;
            // Merged breaks join sortedAds in offset order, before the postrolls, without
            // compareTo, which throws on an unresolved (-3) offset such as "12.5%".
            for (AdBreak adBreak : deferredAds) {
                if (adBreak.offsetMs < 0) continue;
                int at = 0;
                // Stops at the first postroll or larger offset; sortedAds [-1, 30000, 90000, -2]
                // and a break at 60000 inserts at index 2.
                while (at < sortedAds.size() && sortedAds.get(at).offsetMs != -2
                        && sortedAds.get(at).offsetMs <= adBreak.offsetMs) at++;
                sortedAds.add(at, adBreak);
            }
            deferredAds.clear();
            // Cleared so the next checkAdsReady publishes the merged offsets.
            cuePointsSent = false;
        }
    }

    /**
     * Returns a new list built by insertion, each break going before the first entry with an equal
     * or larger offset; [30000, -1] becomes [-1, 30000]. A postroll is appended when reached
     * rather than placed by value.
     */
    public static List<AdBreak> sortByTime(List<AdBreak> ads) {
        ArrayList<AdBreak> sortedArray = new ArrayList<>();
        for (AdBreak ad : ads) {
            if (sortedArray.isEmpty() || ad.offsetMs == -2) {
                sortedArray.add(ad);
            } else {
                boolean placed = false;
                for (int i = 0; i < sortedArray.size(); i++) {
                    if (ad.offsetMs <= sortedArray.get(i).offsetMs) {
                        sortedArray.add(i, ad);
                        placed = true;
                        break;
                    }
                }

                if (!placed) sortedArray.add(ad);
            }
        }
        return sortedArray;
    }

    /**
     * Every resolved break of the item in time order, played ones included; the poller uses it to
     * decide when to stop and to rebuild the queue after a seek.
     */
    public ArrayList<AdBreak> sortedAds = new ArrayList<>();

    @Override
    public void onComplete() {
        if (hasSchedule && !pendingAds.isEmpty()) {
            AdBreak nextAd = pendingAds.peek();
            if (nextAd != null && nextAd.offsetMs == -2) {
                playNextAd();
                postRollDone = true;
            }
        }
    }

    @Override
    public void onPlaylistItem(AdPauseEvent event) {
        playAdBreak(event.index);
    }
}
