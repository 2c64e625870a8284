/*
 * Sends small JSON status messages to the web player as the 'mobile-sdk-lt' event. Each sender
 * builds a one-key object ("o" for orientation, "cs" for captions, "cx" for connection type) and
 * hands it to sendToPlayer. sendToPlayer drops it without notice while bridge is null; otherwise
 * it casts the bridge and calls trigger2 on its dispatcher's api. The orientation and connection
 * senders throw IllegalArgumentException for an out-of-range code before building anything.
 */
package analytics2;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import ads.player.JsPlayerApi;
import ads.player.PlayerEvents;
import ads.player.PlayerHost;
import ads.player.WebPlayerController;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class WebBridgeReporter {
    /**
     * Must be set, and must be a WebPlayerController, for messages to go out; any other PlayerHost
     * fails the cast in sendToPlayer.
     */
    public PlayerHost bridge;

    public WebBridgeReporter() { }

    public final void sendOrientation(int code) {
        // Only 0 and 1 are accepted; for example, 2 throws.
        if (code < 0 || code > 1) {
            throw new IllegalArgumentException("Invalid Orientation supplied: " + code);
        } else {
            JSONObject data = new JSONObject();

            try {
                data.put("o", code);
                this.sendToPlayer(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public final void sendToPlayer(JSONObject json) {
        if (this.bridge != null) {
            PlayerEvents api = (PlayerEvents) ((WebPlayerController) this.bridge).jsDispatcher;
            ((JsPlayerApi) api.api).trigger2("'mobile-sdk-lt'", JSONObjectInstrumentation.toString(json));
        }

    }

    public final void sendCaptionsState(boolean captionsEnabled) {
        JSONObject data = new JSONObject();

        try {
            // Sent as 1 or 0 rather than a JSON boolean; there is no range check because a boolean
            // has just two values.
            data.put("cs", captionsEnabled ? 1 : 0);
            this.sendToPlayer(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public final void sendConnectionType(int code) {
        // Accepts 0 to 3; for example, 4 or -1 throws.
        if (code < 0 || code > 3) {
            throw new IllegalArgumentException("Invalid Connection Type supplied: " + code);
        } else {
            JSONObject data = new JSONObject();

            try {
                data.put("cx", code);
                this.sendToPlayer(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
