/*
 * Contract for a channel-based session: sending JSON payloads, subscribing and unsubscribing
 * channels, listening for errors or closure, and disconnecting.
 */
package app.net.client;

import app.net.callbacks.SessionCallback;

import org.json.JSONObject;

public interface SessionService {
    void send(String message, JSONObject payload);

    void subscribe(String channel);

    void unsubscribe(String... channels);

    void addListener(SessionCallback listener);

    void disconnect();

}
