/*
 * Base of the WebView event bridges. The constructor records each enum constant's name by ordinal.
 * buildScript subscribes the page's playerInstance to those names, and onEvent posts each callback
 * to the Handler, where EventDispatch parses it and calls dispatch. Subclasses override dispatch
 * to rewrite events or buildScript to change how subscriptions are made.
 */
package ads.webbridge;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.ads.model.AdsEvent;
import app.events3.EventDispatcher;
import app.plugins.ModuleDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridges the player's JavaScript events for one event enum: the page calls onEvent with the
 * event's index and its JSON parameters, the EventFactory turns them into an AdsEvent and the
 * dispatchers receive it.
 */
public class EventBridge<T extends Enum<T> & ModuleDescriptor> implements ScriptSource {
    /**
     * Names for which EventDispatch skips building its description string. buildScript applies its
     * own separate check and excludes only "time".
     */
    public static final List<String> scriptSkipEvents = new ArrayList<String>() {
        {
            add("time");
            add("adTime");
        }
    };
    public final String bridgeName;
    public final EventDispatcher<T>[] subscribers;
    public Handler handler;
    /**
     * events and eventNames are both indexed by ordinal, so an index sent back by the page selects
     * the same constant in each.
     */
    public final T[] events;
    public final String[] eventNames;
    public final EventFactory<T> listener;

    /**
     * Registers this bridge as a JavaScript interface under bridgeName.
     */
    @SuppressLint("AddJavascriptInterface")
    public EventBridge(Handler handler, WebView webView, String bridgeName, Class<T> events,
                       EventFactory<T> listener, EventDispatcher<T>[] subscribers) {
        this.handler = handler;
        this.bridgeName = bridgeName;
        this.events = events.getEnumConstants();
        T[] possibleEvents = events.getEnumConstants();
        String[] tmp = new String[possibleEvents.length];
        for (T en : possibleEvents) {
            ModuleDescriptor descritor = en;
            // Ordinals run from 0 to length minus 1, so every slot of tmp is filled whatever order
            // the constants arrive in.
            tmp[en.ordinal()] = descritor.getName();
        }
        this.eventNames = tmp;
        this.listener = listener;
        this.subscribers = subscribers;
        webView.addJavascriptInterface(this, bridgeName);
    }

    @Override
    public String buildScript() {
        StringBuilder script = new StringBuilder();
        for (int i = 0; i < eventNames.length; i++) {
            String eventName = eventNames[i];
            // A skipped name still uses up its index, so the indices do not shift. For example,
            // names [ready, time, play] subscribe ready with 0 and play with 2.
            if (!eventName.equals("time")) {
                script.append("playerInstance.on('");
                script.append(eventName);
                script.append("', function(params) { ");
                script.append(bridgeName);
                script.append(".onEvent(");
                script.append(i);
                script.append(", JSON.stringify(params)); });");
            }
        }
        return script.toString();
    }

    /**
     * Calls the subscribers in array order on the current thread, which is the Handler's thread
     * when the call comes through EventDispatch.
     */
    public void dispatch(T event, AdsEvent adsEvent) {
        for (EventDispatcher<T> dispatcher : subscribers) {
            dispatcher.dispatch(event, adsEvent);
        }
    }

    @JavascriptInterface
    public void onEvent(int eventIndex, String jsonString) {
        // JavascriptInterface methods run on a WebView background thread; posting moves parsing
        // and delivery onto the Handler's thread. The index is not checked here.
        handler.post(new EventDispatch(this, eventIndex, jsonString));
    }
}
