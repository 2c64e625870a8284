/*
 * Wraps a socket.io Socket as a SessionService. send emits an action with a JSON payload and keeps
 * it in pendingAction and pendingPayload until SocketAckCallback clears it. disconnect reconnects
 * the socket, and on connect SubscribeCallback emits the stored channels with the session token.
 * The subscribe acknowledgement then resends the kept message. The pending fields, channels and
 * listener are shared with those callbacks, and the single SessionCallback hears onClose and
 * onError.
 */
package app.socket;

import java.util.Collection;
import java.util.HashSet;

import io.socket.client.Ack;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.json.JSONObject;

import kotlin.collections.ArraysKt;

import app.net.callbacks.SessionCallback;
import app.net.client.SessionService;
import app.socket.auth.AuthSessionService;

public final class SocketManager implements SessionService {
    public HashSet<String> channels;
    public final Ack connectCallback;
    public final Socket socket;
    public final AuthSessionService authService;
    public final Ack subscribeCallback;
    public String pendingAction;
    public JSONObject pendingPayload;
    public SessionCallback listener;

    @Override
    public void send(String action, JSONObject payload) {
        // Stored before emitting so that the send acknowledgement can clear it or a subscribe
        // acknowledgement can resend it; a second send before any acknowledgement overwrites the
        // first.
        this.pendingAction = action;
        this.pendingPayload = payload;
        if (this.socket.connected()) {
            this.socket.emit(action, payload, this.connectCallback);
        } else {
            // When the check above fails, the socket is closed and the listener hears onClose. The
            // message stays stored.
            this.socket.close();
            SessionCallback currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onClose();
            }

        }

    }

    @Override
    public void subscribe(String event) {
        // Each call adds another handler, and when the event fires its name, not its arguments, is
        // passed to onError.
        this.socket.on(event, new Emitter.Listener() {
            @Override
            public final void call(Object... args) {
                SessionCallback currentListener = SocketManager.this.listener;
                if (currentListener != null) {
                    currentListener.onError(event);
                }

            }
        });
    }

    @Override
    public void addListener(SessionCallback socketListener) {
        // Only one listener is kept, so a later call replaces it and null stops notifications.
        this.listener = socketListener;
    }

    @Override
    public void disconnect() {
        // Closing before opening forces a fresh connection, so the once handler below runs on that
        // new connection.
        this.socket.close();
        this.socket.open();
        // subscribe to the channels once, on the next connection
        this.socket.once("connect", new SubscribeCallback(this));
    }

    @Override
    public void unsubscribe(String... channelsToAdd) {
        // The names are added to the set that SubscribeCallback sends on the next connect, and the
        // HashSet drops duplicates.
        Collection channels = this.channels;
        channels.addAll(ArraysKt.asList(channelsToAdd));
    }

    public SocketManager(Socket socket, AuthSessionService socketAuthenticationService) {
        this.socket = socket;
        this.authService = socketAuthenticationService;
        this.channels = new HashSet<>();
        // Both handlers are built once and reused, mode 0 for every send and mode 1 for the
        // subscribe emit.
        this.connectCallback = new SocketAckCallback(0, this);
        this.subscribeCallback = new SocketAckCallback(1, this);
    }
}
