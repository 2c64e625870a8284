package app.socket;

import java.util.Collection;
import java.util.HashSet;

import n.e.b.n_2;
import n.e.b.p;
import n.e.b.s;

import org.json.JSONObject;

import w.s.k;

import app.net.callbacks.SessionCallback;
import app.net.client.SessionService;
import app.socket.auth.AuthSessionService;

/**
 * Wraps one socket. The last message passed to send is kept as pendingAction/pendingPayload so it
 * can be sent again after subscribing.
 */
public final class SocketManager implements SessionService {
    public HashSet<String> channels;
    public final n.e.b.a connectCallback;
    public final n_2 socket;
    public final AuthSessionService authService;
    public final n.e.b.a subscribeCallback;
    public String pendingAction;
    public JSONObject pendingPayload;
    public SessionCallback listener;

    @Override
    public void send(String action, JSONObject payload) {
        // Stored before sending, so a failed acknowledgement or a later subscribe can resend it.
        // Only the latest message is kept.
        this.pendingAction = action;
        this.pendingPayload = payload;
        if (this.socket.b) {
            this.socket.a(action, payload, this.connectCallback);
        } else {
            // When the check above fails, the socket is handed to n.e.g.a and the listener hears
            // onClose. The message stays stored.
            n.e.g.a.a(new s(this.socket));
            SessionCallback currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onClose();
            }

        }

    }

    @Override
    public void subscribe(String event) {
        // Any arguments of the event are ignored. The listener only receives the event name.
        this.socket.c(event, new n.e.c.a.a_2() {
            @Override
            public final void a(Object[] args) {
                SessionCallback currentListener = SocketManager.this.listener;
                if (currentListener != null) {
                    currentListener.onError(event);
                }

            }
        });
    }

    @Override
    public void addListener(SessionCallback socketListener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        this.listener = socketListener;
    }

    @Override
    public void disconnect() {
        n.e.g.a.a(new s(this.socket));
        n.e.g.a.a(new p(this.socket));
        // subscribe to the channels once, on the next connection
        n.e.c.a emitter = this.socket;
        emitter.c("connect", emitter.new b("connect", new SubscribeCallback(this)));
    }

    @Override
    public void unsubscribe(String... channelsToAdd) {
        // Adds the given channels to the set sent with the next subscribe request. Duplicates
        // collapse in the set.
        Collection channels = this.channels;
        channels.addAll(k.d(channelsToAdd));
    }

    public SocketManager(n_2 socket, AuthSessionService socketAuthenticationService) {
        this.socket = socket;
        this.authService = socketAuthenticationService;
        this.channels = new HashSet<>();
        // Mode 0 handles acknowledgements of send, and mode 1 handles acknowledgements of
        // subscribe.
        this.connectCallback = new SocketAckCallback(0, this);
        this.subscribeCallback = new SocketAckCallback(1, this);
    }
}
