/*
 * Turns IMA ad events into the base reporter's ad callbacks and JavaScript player events for one
 * ad request. handleAdEvent switches on the event type and forwards it to the send methods.
 * PodTracker counts finished ads so the break end is sent when the count reaches the pod size
 * taken from the first STARTED. pendingAd holds the started but unfinished ad so
 * CONTENT_RESUME_REQUESTED can complete it. lastAd feeds the viewability callback, and
 * buildEventData refreshes ad progress before every payload.
 */
package ads.ima;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.longtailvideo.jwplayer.core.events.a;
import com.longtailvideo.jwplayer.core.events.p;
import com.longtailvideo.jwplayer.media.ads.AdPosition;

import ads.player.JsPlayerApi;
import ads.player.PlayerEvents;
import ads.player.PlayerHost;
import ads.player.WebPlayerController;
import app.events3.EventSource;
import viewability.ViewabilityTracker;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdEventDispatcher extends AdEventReporter {
	/**
	 * Counts the ads served in the current pod and reports the end of the break once all of them were served.
	 **/
	public final class PodTracker {
		/**
		 * Ads finished in the current pod, whether completed, skipped, errored or completed at
		 * content resume.
		 */
		public int servedAds = 0;
		/**
		 * Pod size from the first STARTED; while it is 0 recordAd never ends the break, and
		 * servedAds keeps growing, so the next STARTED check sees a non-zero count.
		 */
		public int totalAds = 0;
		public PodTracker() {}
		public final void recordAd(Ad ad) {
			servedAds++;

			// With a pod of 3, the third call sees 3 >= 3, sends the break end and zeroes both
			// counters, so the next STARTED opens a new break.
			if ((totalAds > 0) && (servedAds >= totalAds)) {
				AdEventDispatcher.this.sendAdBreakEnd(ad);
				totalAds = servedAds = 0;
				// Viewability listeners live only as long as one ad break.
				viewabilityTracker.removeListeners();
			}
		}
	}
	/**
	 * Reported as the pod position in place of anything read from AdPodInfo.
	 */
	public AdPosition position;
	public PodTracker podTracker = new PodTracker();

	public final ImaVideoAdPlayer adSession;
	public ViewabilityTracker viewabilityTracker;

	public Ad lastAd = null;
	public Ad pendingAd;

	public AdEventDispatcher(String adTag, PlayerHost controller, EventSource<a> stateEvents,
			EventSource<p> itemEvents, ImaVideoAdPlayer sessionController, AdPosition adPosition) {
		super(controller);
		this.adTag = adTag;
		this.adSession = sessionController;
		position = adPosition;
		// The ad player reports progress back to this dispatcher.
		adSession.progressListener = this;
		// When the tracker decides the ad is viewable, an adViewableImpression event is fired with
		// the data of lastAd.
		viewabilityTracker = new ViewabilityTracker(stateEvents, itemEvents, new Runnable() {
			@Override
			public void run() {
				WebPlayerController ctl = (((WebPlayerController) AdEventDispatcher.this.bridge));
				String message = (AdEventDispatcher.this.buildEventData(AdEventDispatcher.this.lastAd, null));
				((JsPlayerApi) ((PlayerEvents) ctl.jsDispatcher).api).trigger2("'adViewableImpression'", message);
			}
		});
	}

	@Override
	public final String buildEventData(Ad lastAd2, Map<String, String> param) {
		// Progress is read from the ad player on every payload, so each event carries the current
		// ad time.
		this.progress = this.adSession.getAdProgress();
		clientName = "GOOGIMA_SDKS";
		return super.buildEventData(lastAd2, param);
	}

	@Override
	public final String formatPodPosition(AdPodInfo podInfo) {
		// The podInfo argument is ignored, so every ad of this request shows the same position.
		return position.toString();
	}

	@Override
	public final void sendAdError(AdErrorEvent error) {
		super.sendAdError(error);
		// The failed ad is no longer pending, so CONTENT_RESUME_REQUESTED does not record it again.
		pendingAd = null;
		podTracker.recordAd(null);
	}

	@Override
	public final void sendAdImpression(Ad ad) {
		// Kept so a later viewable impression describes this ad.
		lastAd = ad;
		super.sendAdImpression(ad);
	}

	public final void handleAdEvent(AdEvent event, AdPosition oldPosition, String contentId) {
		AdEvent.AdEventType eventType = event.getType();
		Ad ad = event.getAd();
		switch (eventType) {
			case LOG: {
				new StringBuilder("Log: ").append(event.getAdData());
				break;
			}
			case LOADED: {
				Map<String, String> params = new HashMap<String, String>();
				// LOADED is reported to the page as an adRequest with no ad, carrying the break
				// position and the content id in lower case as offset.
				params.put("adposition", oldPosition.toString().toLowerCase(Locale.US));
				params.put("offset", contentId.toLowerCase(Locale.US));
				WebPlayerController ctl = ((WebPlayerController) this.bridge);
				String arg = this.buildEventData(null, params);
				((JsPlayerApi) ((PlayerEvents) ctl.jsDispatcher).api).trigger2("'adRequest'", arg);
				break;
			}
			case COMPLETED: {
				// Cleared before recording so a following CONTENT_RESUME_REQUESTED does not
				// complete and count the same ad twice.
				this.pendingAd = null;
				this.sendAdComplete(event.getAd());
				this.podTracker.recordAd(event.getAd());
				break;
			}
			case CLICKED: {
				this.sendAdClick(event.getAd());
				break;
			}
			case SKIPPED: {
				this.pendingAd = null;
				this.sendAdSkipped(event.getAd());
				this.podTracker.recordAd(event.getAd());
				break;
			}
			case STARTED: {
				// First ad of a pod: remember the pod size and report the break start
				PodTracker tracker = this.podTracker;
				if (tracker.totalAds == 0 && tracker.servedAds == 0) {
					AdPodInfo adPodInfo = ad.getAdPodInfo();
					// Without pod info totalAds stays 0 and this pod never reaches a break end
					// through recordAd.
					if (adPodInfo != null) {
						tracker.totalAds = adPodInfo.getTotalAds();
					}
					this.sendAdBreakStart(ad);
				}
				this.pendingAd = ad;
				this.lastAd = ad;
				// Calls the base impression directly, since lastAd is already set one line above.
				super.sendAdImpression(ad);
				this.sendAdPlay(ad);
				break;
			}
			case PAUSED: {
				this.sendAdPause(event.getAd());
				break;
			}
			case RESUMED: {
				this.sendAdPlay(event.getAd());
				break;
			}
			case CONTENT_RESUME_REQUESTED:
				// Completes the ad that is still pending
				if (pendingAd != null) {
					Ad ended = pendingAd;
					pendingAd = null;
					sendAdComplete(ended);
					podTracker.recordAd(ended);
				}
				break;
			default:
				break;
		}
	}
}
