/*
 * Turns the current ad and playback state into JSON event payloads and hands each one, with a
 * named event, to the JavaScript side through the host bridge. Every send method builds its
 * payload with buildEventData, which reads the shared adTag, clientName and progress fields, so
 * callers set those before sending. Subclasses supply formatPodPosition to render where the ad
 * sits in its pod. The bridge must be a WebPlayerController whose player events hold a
 * JsPlayerApi, or the casts in the send methods throw.
 */
package ads.ima;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import ads.player.JsPlayerApi;
import ads.player.PlayerEvents;
import app.video.core.player.PlayerHost;
import ads.player.WebPlayerController;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@Instrumented
public abstract class AdEventReporter {
	
	public final PlayerHost bridge;
	public String adTag;
	/**
	 * Last progress reported for the ad; while it is null, position and duration go out as -1.0.
	 */
	public VideoProgressUpdate progress;
	public String clientName;
	
	public AdEventReporter(PlayerHost bridge){
		this.bridge = bridge;
	}
	
	/**
	 * Fields go in a fixed order: client and tag, then position and duration, then ad details when
	 * ad is non-null, and props last, so a prop with the same key replaces what came before.
	 * sendAdTime relies on this to overwrite position and duration with its own strings. An
	 * exception while filling stops the remaining fields, but the partly built object is still
	 * returned.
	 */
	public String buildEventData(Ad ad, Map<String, String> props) {
        JSONObject data = new JSONObject();
        try {
        	
            // Add client info
            data.put("client", clientName);
            data.put("tag", adTag);

            // Add params
            data.put("position", progress != null ? finiteOrUnknown(progress.getCurrentTime()) : -1.0);
            data.put("duration", progress != null ? finiteOrUnknown(progress.getDuration()) : -1.0);

            // Add ad info
            if(ad != null) {
            	String podPosition = formatPodPosition(ad.getAdPodInfo());
                // Keeps only the major type of a MIME-style content type, so "video/mp4" becomes
                // "video".
                String adType = ad.getContentType() != null ? ad.getContentType().replaceAll("/.*", "") : null;
                String linear = ad.isLinear() ? "linear" : "non-linear";
                data.put("creativetype", adType);
                data.put("linear", linear);
                data.put("adtitle", ad.getTitle());
                data.put("adId", ad.getAdId());
                data.put("adposition", podPosition);
                data.put("sequence", ad.getAdPodInfo().getAdPosition());
                data.put("podCount", ad.getAdPodInfo().getTotalAds());
                data.put("universalAdIdRegistry", ad.getUniversalAdIdRegistry());
                data.put("universalAdIdValue", ad.getUniversalAdIdValue());
                // The adsystem value is a fixed string and is not read from the ad.
                data.put("adsystem", "JW Player");
			}
            
            // Add props
            if (props != null) {
            	for (Map.Entry<String, String> entry : props.entrySet()) {
            		data.put(entry.getKey(), entry.getValue());
            	}
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return JSONObjectInstrumentation.toString(data);
    }
	
	public abstract String formatPodPosition(AdPodInfo adPodInfo);
	
	/**
	 * NaN and infinite times are reported as -1.0, the same value used when no progress is set.
	 */
	private static double finiteOrUnknown(double value) {
		return Double.isNaN(value) || Double.isInfinite(value) ? -1.0 : value;
	}
	
	/**
	 * Passes no ad, so the payload holds only client, tag and the given position and duration as
	 * decimal strings; for example, 12.5 is sent as "12.5".
	 */
	public final void sendAdTime(double position, double duration) {
		Map<String, String> props = new HashMap<String, String>();
		props.put("position", Double.toString(position));
		props.put("duration", Double.toString(duration));
		
		String data = buildEventData(null, props);
		((JsPlayerApi) ((PlayerEvents) ((WebPlayerController) bridge).playerEvents).jsApi).sendEvent("jwplayer.events.JWPLAYER_AD_TIME", data);
	}
	
	public final void sendAdClick(Ad ad) {
		String data = buildEventData(ad, null);
		((JsPlayerApi) ((PlayerEvents) ((WebPlayerController) bridge).playerEvents).jsApi).sendEvent("jwplayer.events.JWPLAYER_AD_CLICK", data);
	}
	
	public void sendAdError(AdErrorEvent e) {
		int errorCode;

		// A few IMA error codes map onto fixed codes: an unknown ad response gives 101, request
		// and network failures give 301, and internal, unknown, argument and content-tracking
		// errors give 900. Every other code keeps the number IMA gives it.
		switch (e.getError().getErrorCode()) {
		case UNKNOWN_AD_RESPONSE:
			errorCode = 101;
			break;
		case FAILED_TO_REQUEST_ADS:
		case ADS_REQUEST_NETWORK_ERROR:
			errorCode = 301; 
			break;
		case PLAYLIST_NO_CONTENT_TRACKING:
		case INTERNAL_ERROR:
		case UNKNOWN_ERROR:
		case INVALID_ARGUMENTS:
			errorCode = 900;
			break;
		default:
			errorCode = e.getError().getErrorCodeNumber();
		}
		
		String vastError = String.valueOf(errorCode);
		String errorMessage = "Ad Error: " + e.getError().getMessage();
		
		Map<String, String> props = new HashMap<String, String>();
        props.put("id", "-1");
        props.put("message", errorMessage);
        props.put("code", vastError);
		String data = buildEventData(null, props);
		((JsPlayerApi) ((PlayerEvents) ((WebPlayerController) bridge).playerEvents).jsApi).sendEvent("jwplayer.events.JWPLAYER_AD_ERROR", data);
	}
	
	public final void sendAdComplete(Ad ad) {
		String data = buildEventData(ad, null);
		((JsPlayerApi) ((PlayerEvents) ((WebPlayerController) bridge).playerEvents).jsApi).sendEvent("jwplayer.events.JWPLAYER_AD_COMPLETE", data);
	}
	
	public final void sendAdSkipped(Ad ad) {
		String data = buildEventData(ad, null);
		((JsPlayerApi) ((PlayerEvents) ((WebPlayerController) bridge).playerEvents).jsApi).sendEvent("jwplayer.events.JWPLAYER_AD_SKIPPED", data);
	}

	public void sendAdImpression(Ad ad) {
		String data = buildEventData(ad, null);
		((JsPlayerApi) ((PlayerEvents) ((WebPlayerController) bridge).playerEvents).jsApi).sendEvent("jwplayer.events.JWPLAYER_AD_IMPRESSION", data);
	}
	
	/**
	 * Reports the change as IDLE to PLAYING every time, whatever state the ad was in before.
	 */
	public final void sendAdPlay(Ad ad) {
		Map<String, String> props = new HashMap<String, String>();
		props.put("oldstate", "IDLE");
        props.put("newstate", "PLAYING");
		String data = buildEventData(ad, props);
		((JsPlayerApi) ((PlayerEvents) ((WebPlayerController) bridge).playerEvents).jsApi).sendEvent("jwplayer.events.JWPLAYER_AD_PLAY", data);
	}
	
	/**
	 * Likewise always reports PLAYING to PAUSED.
	 */
	public final void sendAdPause(Ad ad) {
		Map<String, String> props = new HashMap<String, String>();
		props.put("oldstate", "PLAYING");
        props.put("newstate", "PAUSED");
		String data = buildEventData(ad, props);
		((JsPlayerApi) ((PlayerEvents) ((WebPlayerController) bridge).playerEvents).jsApi).sendEvent("jwplayer.events.JWPLAYER_AD_PAUSE", data);
	}
	
	public final void sendAdBreakEnd(Ad ad) {
		String data = buildEventData(ad, null);
		((JsPlayerApi) ((PlayerEvents) ((WebPlayerController) bridge).playerEvents).jsApi).sendEvent("'adBreakEnd'", data);
	}
	
	public final void sendAdBreakStart(Ad ad) {
		String data = buildEventData(ad, null);
		((JsPlayerApi) ((PlayerEvents) ((WebPlayerController) bridge).playerEvents).jsApi).sendEvent("'adBreakStart'", data);
	}

}
