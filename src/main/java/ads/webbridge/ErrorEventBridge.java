/*
 * Error bridge that turns each ModuleEntry coming from the page into an AdLoadErrorEvent before it
 * reaches the dispatchers. It attaches the exception that ErrorTracker holds under the entry's
 * version code.
 */
package ads.webbridge;

import android.os.Handler;
import android.webkit.WebView;

import app.ads.model.AdLoadErrorEvent;
import app.ads.model.AdsEvent;
import app.events3.EventDispatcher;
import app.plugins.ModuleEntry;

import com.longtailvideo.jwplayer.core.events.i;

public final class ErrorEventBridge extends EventBridge<i> {
    public ErrorTracker pendingErrors;

    public ErrorEventBridge(Handler handler, WebView webView, String name, EventFactory<i> listener,
                            EventDispatcher<i>[] dispatchers, ErrorTracker pendingErrors) {
        super(handler, webView, name, i.class, listener, dispatchers);
        this.pendingErrors = pendingErrors;
    }

    @Override
    public final void dispatch(i event, AdsEvent adsEvent) {
        if (adsEvent instanceof ModuleEntry) {
            ModuleEntry me = (ModuleEntry) adsEvent;
            Exception ex = null;
            // -1 means no stored exception belongs to this error
            if (me.version != -1) {
                // Removing rather than reading means a stored exception is attached to one error
                // only and is then gone from the tracker.
                ex = this.pendingErrors.exceptionsByCode.remove(me.version);
            }

            adsEvent = new AdLoadErrorEvent(me.name, ex);
        }

        super.dispatch(event, adsEvent);
    }

    /**
     * Raises i.ERROR straight from Java on the calling thread, with no exception attached and
     * without the Handler post that page events go through.
     */
    public final void emitError(String msg) {
        dispatch(i.ERROR, new AdLoadErrorEvent(msg, null));
    }
}
