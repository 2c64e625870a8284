/*
 * Playlist bridge for the k enum. Before an AdListIndexEvent is delivered, it sets each
 * Rendition's index by matching bitrates against the renditions of the attached TrackSource, which
 * is cast to TrackManager. All other events, or any event while playlist is null, pass through
 * unchanged.
 */
package ads.webbridge;

import android.os.Handler;
import android.webkit.WebView;

import app.ads.model.AdListIndexEvent;
import app.ads.model.AdsEvent;
import app.events3.EventDispatcher;
import ads.rendition.Rendition;
import app.media.tracks.TrackManager;
import app.media.tracks.TrackSource;

import com.longtailvideo.jwplayer.core.events.k;

public final class PlaylistBridge extends EventBridge {
    public TrackSource playlist;

    public PlaylistBridge(Handler handler, WebView webView, String name, EventFactory<k>
            listener, EventDispatcher<k>[] dispatchers) {
        super(handler, webView, name, k.class, listener, dispatchers);
    }

    @Override
    public final void dispatch(Enum enumEvent, AdsEvent adsEvent) {
        // The bridge extends raw EventBridge, so the cast assumes only k constants reach this
        // method.
        k event = (k) enumEvent;
        if (adsEvent instanceof AdListIndexEvent && this.playlist != null) {
            AdListIndexEvent listEvent = (AdListIndexEvent) adsEvent;
            // Example: list bitrates [800, 2000] against tracks {1500 with index 3, 800 with index
            // 1} give indices 1 and -1. With duplicate bitrates the first matching track wins.
            for (int i = 0; i < listEvent.adsList.size(); i++) {
                Rendition rendition = listEvent.adsList.get(i);
                int bitrate = listEvent.adsList.get(i).bitrate;
                TrackManager tracks = (TrackManager) this.playlist;
                // index of the track with the same bitrate, -1 if there is none
                int index = -1;
                for (int j = 0; j < tracks.renditions.size(); j++) {
                    Rendition track = tracks.renditions.get(j);
                    if (track.bitrate == bitrate) {
                        index = track.index;
                        break;
                    }
                }
                // The index is written even when it is -1, replacing any earlier value.
                rendition.index = index;
            }
        }
        super.dispatch(event, adsEvent);
    }
}
