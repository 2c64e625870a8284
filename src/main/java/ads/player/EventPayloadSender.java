/*
 * Turns ad event details into JavaScript argument text and passes them to PlayerEvents.sendEvent4,
 * which wraps them in a jwTriggerEvent call. quote makes strings into escaped single-quoted
 * JavaScript literals. The companion array goes in as unquoted JSON text, and the duration goes in
 * as its decimal digits.
 */
package ads.player;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import org.json.JSONArray;

@Instrumented
public final class EventPayloadSender {
    public final EventApi api;

    public static String quote(String value) {
        String text = String.valueOf(value);
        // The capacity allows for the text plus its two quotes; escaped characters grow the
        // builder past that.
        StringBuilder builder = new StringBuilder(text.length() + 2);
        builder.append('\'');
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                default:
                    if (ch < 0x20 || ch == '\u2028' || ch == '\u2029' || ch == '<' || ch == '>') {
                        builder.append(String.format("\\u%04x", (int) ch));
                    } else {
                        builder.append(ch);
                    }
                    break;
            }
        }
        builder.append('\'');
        return builder.toString();
    }

    public EventPayloadSender(EventApi api) {
        this.api = api;
    }

    /**
     * api must be a PlayerEvents, because the cast throws ClassCastException for any other
     * EventApi.
     */
    public final void sendPayload(String eventType, String adUrl, JSONArray companionAssets,
                                  int durationMs) {
        String eventTypeLiteral = quote(eventType);
        String adUrlLiteral = quote(adUrl);
        // The JSON text is not quoted, so it arrives in JavaScript as an array literal rather than
        // a string.
        String assetsLiteral = !(companionAssets instanceof JSONArray) ? companionAssets.toString() : JSONArrayInstrumentation.toString(companionAssets);
        // The duration is inserted as a bare number; for example, 1500 becomes the literal 1500.
        String duration = String.valueOf(durationMs);
        ((PlayerEvents) api).sendEvent4(eventTypeLiteral, adUrlLiteral, assetsLiteral, duration);
    }

}
