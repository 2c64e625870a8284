/*
 * Runnable that EventBridge.onEvent posts for each page event. It maps the index back to the
 * bridge's enum constant and name, parses the JSON, has the bridge's EventFactory build the
 * AdsEvent, and hands it to bridge.dispatch so subclass overrides apply.
 */
package ads.webbridge;

import app.ads.model.AdsEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatch implements Runnable {
    public final EventBridge bridge;
    public final int index;
    public final String json;

    @Override
    public final void run() {
        EventBridge bridge = this.bridge;
        int index = this.index;
        String json = this.json;
        // An index outside the enum throws ArrayIndexOutOfBoundsException on the Handler's thread.
        Enum e = bridge.events[index];
        String event = bridge.eventNames[index];
        if (!EventBridge.scriptSkipEvents.contains(event)) {
            StringBuilder sb = new StringBuilder();
            sb.append("on('");
            sb.append(event);
            sb.append("'), json: ");
            sb.append(json);
        }
        // On malformed JSON the stack trace is printed and nothing is dispatched, so the event is
        // dropped.
        try {
            JSONObject json2 = new JSONObject(json);
            AdsEvent adsEvent = bridge.listener.createEvent(e, json2);
            bridge.dispatch(e, adsEvent);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }

    public EventDispatch(EventBridge bridge, int index, String json) {
        this.bridge = bridge;
        this.index = index;
        this.json = json;
    }
}
