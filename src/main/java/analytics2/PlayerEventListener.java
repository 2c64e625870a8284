/*
 * Turns player, web view and ad callbacks into Analytics2 calls. onStart begins the "se" timed
 * event. onPause stamps the time, and onResume adds the gap to every open event's pausedTime, so
 * endEvent leaves paused time out. Status codes and stream errors become sendError calls with
 * numeric codes. A playlist item's cue id becomes the session id, and byte states write the "ut"
 * param onto the pending "se" event.
 */
package analytics2;

import android.webkit.WebView;

import com.longtailvideo.jwplayer.JWPlayerView;

import app.ads.model.AdIdEvent;
import app.ads.model.AdPauseEvent;
import app.ads.events.ContentEventListener;
import com.media.player.events.listeners.StreamErrorListener;
import ads.ima.TtffCallback;
import app.webview.bridge.StatusInfo;
import app.webview.bridge.WebViewManager;
import com.media.player.web.client.PlayerWebViewClient;
import com.media.player.web.state.StateMonitor;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class PlayerEventListener implements
        WebViewManager.EventListener2,
        PlayerWebViewClient.PageFinishedListener,
        ContentEventListener,
        StateMonitor.Listener,
        StreamErrorListener,
        JWPlayerView.a,
        TtffCallback
{
    public final Analytics2 analytics;
    /**
     * Time of the latest onPause, 0 until the first pause; it stays set after onResume, so each
     * onResume measures from the most recent onPause.
     */
    public long startTime;
    public boolean isStarted;

    public PlayerEventListener(Analytics2 analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void onStreamError(AdIdEvent event) {
        final String eventId = "sse";
        // The ad id is passed as the message, so sendError trims it to 64 characters; the code is
        // always 300.
        analytics.sendError(eventId, 300, event.adId);
    }

    /**
     * Starts a fresh "se" event, replacing any open one along with its pause time.
     */
    @Override
    public final void onStart() { analytics.startEvent("se"); }

    @Override
    public final void onResume() {
        // The time since onPause's stamp is added to every timed event's pausedTime, and endEvent
        // subtracts that from the duration. Zero means onPause has not run yet, so nothing is
        // added.
        if (startTime > 0) {
            // Example: paused at 50,000 and resumed at 54,000 adds 4,000 ms to every open event.
            long pausedTime = android.os.SystemClock.elapsedRealtime() - startTime;
            Iterator<Map.Entry<String, TimedEvent>>iter = analytics.events.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, TimedEvent> entry = iter.next();
                entry.getValue().pausedTime += pausedTime;
            }
        }
    }

    @Override
    public final void onPause() {
        startTime = android.os.SystemClock.elapsedRealtime();
    }

    @Override
    public final void onEvent(StatusInfo status) {
        int errorCode = 0;
        final String eventId = "sse";
        // Status codes 1 to 5 map to 100 to 104, so 3 gives 102; any other code gives -1.
        switch (status.code)
        {
            case 1: {
                errorCode = 100;
                break;
            }
            case 2: {
                errorCode = 101;
                break;
            }
            case 3: {
                errorCode = 102;
                break;
            }
            case 4: {
                errorCode = 103;
                break;
            }
            case 5: {
                errorCode = 104;
                break;
            }
            default: {
                errorCode = -1;
            }
        }
        // The empty message means sendError adds no "sem" param.
        analytics.sendError(eventId, errorCode, "");
    }

    @Override
    public final void onPlaylistItem(AdPauseEvent event) {
        // Later sendEvent and sendError calls add this value as the "id" param while it is
        // non-empty.
        String sessionId = event.cue.id;
        analytics.sessionId = sessionId;
    }

    @Override
    public final void onPageReady(WebView webView) {
        // only verifies that the scheduler is set
        Objects.requireNonNull(analytics.scheduler);
    }

    @Override
    public final void onByte(byte state) {
        // Acts only once onStart has created "se"; the entry stays after endEvent, so later states
        // still write to it.
        EventData event = analytics.events.get("se");

        if (event != null) {
            // Mapping: 0 gives "0", 2 gives "1", 4 gives "2", 3 gives "3" and 5 gives "4"; state 1
            // and any other value leave "ut" unchanged.
            switch (state) {
                case 3: {
                    event.params.put("ut", "3");
                    break;
                }
                case 2: {
                    event.params.put("ut", "1");
                    break;
                }
                case 4: {
                    event.params.put("ut", "2");
                    break;
                }
                case 0: {
                    event.params.put("ut", "0");
                    break;
                }
                case 5: {
                    event.params.put("ut", "4");
                    break;
                }
            }
        }
    }
}
