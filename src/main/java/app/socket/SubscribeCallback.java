/*
 * Runs when the socket connects after SocketManager.disconnect. It emits a subscribe event
 * carrying the session's access token and every stored channel, with the manager's mode 1
 * acknowledgement handler attached so that the pending message can be resent.
 */
package app.socket;

import com.sydarix.qub.common.authentication.dto.UserSession;

import java.util.HashSet;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubscribeCallback implements Emitter.Listener {
    public final SocketManager owner;

    @Override
    public final void call(Object... it) {
        try {
            SocketManager manager = this.owner;
            Socket socket = manager.socket;
            Object[] args = new Object[2];
            HashSet<String> channels = manager.channels;
            JSONObject request = new JSONObject();
            UserSession session = manager.authService.session;
            // With no saved session the value is null, and JSONObject.put with null removes the
            // key, so the request then has no socketToken.
            request.put("socketToken", session != null ? session.getAccessToken() : null);
            request.put("channels", new JSONArray(channels));
            args[0] = request;
            args[1] = manager.subscribeCallback;
            socket.emit("subscribe", args);
        } catch (Throwable thrown) {
            // JSONException from put is checked and reaches the emitter as is.
            throw rethrow(thrown);
        }
    }

    public SubscribeCallback(SocketManager owner) {
        this.owner = owner;
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
