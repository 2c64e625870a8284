/*
 * Exposes this object to page script as SDKPlaylistItemCallbackController so the page can report a
 * playlist item and its index. When a callback is set, the item JSON is parsed and passed on with
 * the index. Otherwise resolvePromise() is run through the player API's executor, so the page's
 * waiting code can continue.
 */
package ads.player;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.ads.events.PlaylistCallback;
import app.media.playlists.PlaylistItem;

import org.json.JSONException;

public final class PlaylistItemBridge {
    public final PlayerApi api;
    public PlaylistCallback callback;
    public PlaylistCallback.PlaylistCallbackListener callbackListener;

    /**
     * Registers the bridge on the WebView during construction, using the interface name that page
     * script must call.
     */
    public PlaylistItemBridge(WebView webV, PlayerApi api) {
        this.callbackListener = new PlaylistCallback.PlaylistCallbackListener() {
        };
        this.api = api;
        webV.addJavascriptInterface(this, "SDKPlaylistItemCallbackController");
    }

    @JavascriptInterface
    public final void onPlaylistItemCallbackInvoked(String playlistItemString, int index) {
        if (this.callback != null) {
            PlaylistItem playlistItem = null;
            try {
                // Malformed JSON leaves playlistItem null, and the callback is still invoked with
                // null and the index.
                playlistItem = PlaylistItem.fromJsonString(playlistItemString);
            } catch (JSONException jsonException) {
            }
            this.callback.invoke(this.callbackListener, playlistItem, index);
        } else {
            // api must be a JsPlayerApi; the cast throws for any other PlayerApi.
            JsPlayerApi playerApi = (JsPlayerApi) this.api;
            // Goes straight to the executor, so the script is not prefixed with playerInstance. as
            // JsPlayerApi.evaluate would do.
            playerApi.executor.evaluate("resolvePromise()");
        }
    }
}
