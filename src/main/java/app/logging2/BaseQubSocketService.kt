/*
 * Sends channel requests as JSON through a SessionService and starts a token refresh on every
 * connect or close. logout unsubscribes by access token, registers this object as the session
 * callback, subscribes to the other-device event and reconnects. onError then forwards only that
 * event to the stored listener, which stays null until setListener runs.
 */
package app.logging2

import app.net.auth.TokenRefresher
import app.net.callbacks.MessageListener
import app.net.callbacks.SessionCallback
import app.net.client.AuthService
import app.net.client.SessionService
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

abstract class BaseQubSocketService(
    val socketService: SessionService,
    val socketTokenProvider: TokenRefresher
) : AuthService, SessionCallback {

    var socketListener: MessageListener? = null

    override fun login(action: String, vararg channels: String?) {
        val data = JSONObject().apply {
            put("channels", JSONArray(channels))
        }
        socketService.send(action, data)
    }

    override fun onError(socketEventName: String) {
        if (socketEventName == "other_device_start_music") {
            socketListener?.onMessage(socketEventName)
        }
    }

    override fun logout() {
        socketService.unsubscribe(getAccessToken())
        socketService.addListener(this)
        socketService.subscribe("other_device_start_music")
        connect()
    }

    override fun setListener(qubSocketListener: MessageListener) {
        this.socketListener = qubSocketListener
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun connect() {
        // The refresh runs in GlobalScope, so connect returns at once and the refresh is not
        // cancelled with any caller's scope.
        GlobalScope.launch {
            socketTokenProvider.refresh()
        }
    }

    override fun onClose() {
        connect()
    }
}
