// Backend stand-in, socket part: a socket.io server (Engine.IO 3 over WebSocket, the protocol of the
// app's socket.io client 1.x) at /socket.io/. A client that emits "subscribe" with a socket token
// that Connect issued joins its user; a device that emits "other_device_start_music" has the event
// sent on to the user's other connected devices. Every event with an ack id gets an empty ack.
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

public final class Sockets {
    static final String PATH = "/socket.io/";
    private final BackendStandIn server;
    /** Subscribed connections: connection to the user's idQUB. */
    public final Map<WebSocket, String> subscribed = new ConcurrentHashMap<>();
    private final java.util.Set<WebSocket> open = ConcurrentHashMap.newKeySet();
    /** The channels each subscribed connection asked for. */
    public final Map<WebSocket, List<String>> channels = new ConcurrentHashMap<>();

    Sockets(BackendStandIn server) {
        this.server = server;
    }

    MockResponse upgrade() {
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                open.add(socket);
                socket.send("0{\"sid\":\"" + UUID.randomUUID() + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
                socket.send("40");
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                try {
                    receive(socket, text);
                } catch (JSONException e) {
                    socket.send("44\"" + e.getMessage() + "\"");
                }
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                open.remove(socket);
                subscribed.remove(socket);
                channels.remove(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                open.remove(socket);
                subscribed.remove(socket);
                channels.remove(socket);
            }
        });
    }

    private void receive(WebSocket socket, String text) throws JSONException {
        if (text.equals("2")) {
            socket.send("3");
            return;
        }
        if (!text.startsWith("4")) {
            return;
        }
        // A socket.io packet: type, then "/namespace," unless default, then an ack id, then data.
        String packet = text.substring(1);
        char type = packet.charAt(0);
        String rest = packet.substring(1);
        String namespace = "";
        if (rest.startsWith("/")) {
            int comma = rest.indexOf(',');
            namespace = comma < 0 ? rest : rest.substring(0, comma);
            rest = comma < 0 ? "" : rest.substring(comma + 1);
        }
        String prefix = namespace.isEmpty() ? "" : namespace + ",";
        if (type == '0') {
            socket.send("40" + prefix);
            return;
        }
        if (type != '2') {
            return;
        }
        int data = 0;
        while (data < rest.length() && Character.isDigit(rest.charAt(data))) {
            data++;
        }
        String ackId = rest.substring(0, data);
        JSONArray event = new JSONArray(rest.substring(data));
        String name = event.getString(0);
        JSONObject payload = event.optJSONObject(1);
        if (name.equals("subscribe") && payload != null) {
            String idQub = server.connect.socketTokens.get(payload.optString("socketToken"));
            if (idQub != null) {
                subscribed.put(socket, idQub);
                List<String> list = new ArrayList<>();
                JSONArray asked = payload.optJSONArray("channels");
                for (int i = 0; asked != null && i < asked.length(); i++) {
                    list.add(asked.getString(i));
                }
                channels.put(socket, list);
            }
        } else if (subscribed.containsKey(socket)) {
            sendToUser(subscribed.get(socket), socket, prefix, name, payload);
        }
        if (!ackId.isEmpty()) {
            socket.send("43" + prefix + ackId + "[]");
        }
    }

    private void sendToUser(String idQub, WebSocket except, String prefix, String name, JSONObject payload) {
        JSONArray event = new JSONArray().put(name);
        if (payload != null) {
            event.put(payload);
        }
        for (Map.Entry<WebSocket, String> entry : subscribed.entrySet()) {
            if (entry.getKey() != except && entry.getValue().equals(idQub)) {
                entry.getKey().send("42" + prefix + event);
            }
        }
    }

    /** Plays another device of the user that starts music: the event goes to the user's devices. */
    public void otherDeviceStartsMusic(String idQub) {
        String namespace = okhttp3.HttpUrl.get(server.config("socket", "url")).encodedPath();
        sendToUser(idQub, null, namespace + ",", "other_device_start_music", new JSONObject());
    }

    /** Drops every connection, so that the server can shut down. */
    void closeAll() {
        for (WebSocket socket : open) {
            socket.close(1001, "server shutting down");
        }
    }
}
