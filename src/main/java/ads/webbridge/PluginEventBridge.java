/*
 * Event bridge for the h_2 enum with no behaviour of its own; subscription, posting and dispatch
 * all come from EventBridge.
 */
package ads.webbridge;

import android.os.Handler;
import android.webkit.WebView;

import app.events3.EventDispatcher;

import com.longtailvideo.jwplayer.core.events.h_2;

public final class PluginEventBridge extends EventBridge<h_2> {

    public PluginEventBridge(Handler handler, WebView webView, String name, EventFactory<h_2> listener,
                             EventDispatcher<h_2>[] dispatchers) {
        super(handler, webView, name, h_2.class, listener, dispatchers);
    }
}
