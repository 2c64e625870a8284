/*
 * Event bridge for the e enum that adds a dedicated JavaScript entry point for control bar
 * visibility, feeding the same posted dispatch path as onEvent.
 */
package ads.webbridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.events3.EventDispatcher;

import com.longtailvideo.jwplayer.core.events.e;

public final class ControlBarBridge extends EventBridge<e> {

    public ControlBarBridge(Handler handler, WebView webView, String name, EventFactory<e> listener,
                            EventDispatcher<e>[] dispatchers) {
        super(handler, webView, name, e.class, listener, dispatchers);
    }

    @JavascriptInterface
    public final void onControlBarVisibilityChanged(String json) {
        e event = e.CONTROLBAR_VISIBILITY;
        // The fixed 2 is used as an index into the e constants, so the dispatched event is
        // whichever constant has ordinal 2. Reordering e changes it.
        onEvent(2, json);
    }
}
