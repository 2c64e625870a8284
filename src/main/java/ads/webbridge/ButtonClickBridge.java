/*
 * Lets page JavaScript report a button click by its click URL, which is handed to the listener
 * registered under that URL, wrapped in an AdUrlHolder.
 */
package ads.webbridge;

import android.webkit.JavascriptInterface;

import app.ads.model.AdUrlHolder;
import app.media.ads.model.events.ButtonListener;

import java.util.HashMap;
import java.util.Map;

public final class ButtonClickBridge {
    public Map<String, ButtonListener> callbacks = new HashMap<>();

    @JavascriptInterface
    public final void onButtonClick(String onClickUrl) {
        // The lookup runs on the WebView's JavaScript thread, and URLs with no registered listener
        // are ignored.
        ButtonListener cb = callbacks.get(onClickUrl);
        if (cb != null) {
            cb.onClick(new AdUrlHolder(onClickUrl));
        }
    }
}
