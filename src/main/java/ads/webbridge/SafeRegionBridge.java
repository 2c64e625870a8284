/*
 * Passes the page's safe region report to the oldest waiting safe region listener on the host, on
 * the Handler's thread. x, y, width and height are converted from dp to pixels with the context's
 * display metrics, and the listener receives marginTop, taken from y, and height. Because poll
 * removes the listener, each report serves at most one listener, and a report that arrives when no
 * listener is waiting is dropped.
 */
package ads.webbridge;

import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.webkit.JavascriptInterface;

import ads.player.PlayerHost;
import app.media.ads.player.PlayerViewController;

import org.json.JSONException;
import org.json.JSONObject;

public final class SafeRegionBridge {
    public Handler handler;
    public PlayerHost host;

    public SafeRegionBridge(Handler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public final void onSafeRegion(final String json) {
        handler.post(new Runnable() {
            @Override
            public final void run() {
                // host is cast and used without a null check, so it must be set before any report
                // arrives.
                PlayerViewController controller = (PlayerViewController) SafeRegionBridge.this.host;
                if (!controller.safeRegionListeners.isEmpty()) {
                    try {
                        JSONObject obj = new JSONObject(json);
                        // applyDimension multiplies by density and the cast truncates. At density
                        // 1.5, a y of 15 becomes 22.5 and then 22 pixels.
                        int marginBottom = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                (float) obj.getInt("x"),
                                controller.context.getResources().getDisplayMetrics()
                        );
                        int marginTop = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                (float) obj.getInt("y"),
                                controller.context.getResources().getDisplayMetrics()
                        );
                        int width = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                (float) obj.getInt("width"),
                                controller.context.getResources().getDisplayMetrics()
                        );
                        int height = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                (float) obj.getInt("height"),
                                controller.context.getResources().getDisplayMetrics()
                        );
                        // Polling only after every value parses means a failed parse leaves the
                        // listener queued for a later report.
                        controller.safeRegionListeners.poll()
                                .onSafeRegion(marginTop, height);
                    } catch (JSONException exc) {
                        // getInt also throws JSONException when a key is missing or not numeric,
                        // so such reports end up here too.
                        Log.e("SAFEREGION", "Could not parse output of getSafeRegion().");
                    }
                }
            }
        });
    }
}
