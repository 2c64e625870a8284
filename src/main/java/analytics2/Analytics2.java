/*
 * Records timed events by name, works out their length minus any paused time, and adds the session
 * id before marking them as sent. startEvent must run before endEvent for the same name, and
 * endEvent does nothing for a name that was never started. sentEvents is a send-once guard. The
 * constructor marks the names in EventNames as already sent, and "se" is marked after its first
 * send, so later sends of those names return early. The events map is shared with
 * PlayerEventListener, which adds pause time to its entries and writes params onto "se".
 */
package analytics2;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class Analytics2 implements EventSink {
    public final EventScheduler scheduler;
    /**
     * Maps an event name to true once it counts as sent; a name with no entry returns null, which
     * counts as not sent.
     */
    public final Map<String, Boolean> sentEvents;
    /**
     * Open timed events by name; starting a name again replaces the earlier entry and loses its
     * start time.
     */
    public final Map<String, TimedEvent> events;
    /**
     * A null or empty value means no "id" param is added.
     */
    public String sessionId;

    public Analytics2(EventScheduler scheduler) {
        this.scheduler = scheduler;
        sentEvents = new HashMap<>();
        events = new HashMap<>();
        // Pre-marking these names makes sendEvent return early for them every time.
        for (String e : EventNames.ttffEvents) {
            sentEvents.put(e, true);
        }
    }

    public final void sendEvent(TimedEvent event) {
        final String eventName = event.name;

        // The null check comes first because unboxing a missing Boolean would throw
        // NullPointerException.
        if (sentEvents.get(eventName) != null && sentEvents.get(eventName)) {
            return;
        }

        addSessionId(event);

        // Only "se" is marked here, so any other name can pass this guard again on a later send.
        switch (eventName) {
            case "se": {
                sentEvents.put(eventName, true);
            }
        }

    }

    public final void addSessionId(EventData event) {
        if (!TextUtils.isEmpty(sessionId)) {
            event.params.put("id", sessionId);
        }
    }



    //presently using startEvent and endEvent to track session durations
    public final void startEvent(String eventName) {
        TimedEvent e = new TimedEvent(eventName);
        events.put(eventName, e);
    }

    public final void endEvent(String eventName) {
        // The same clock TimedEvent uses for startTime, so the subtraction below compares like
        // with like.
        long currentTime = SystemClock.elapsedRealtime();

        TimedEvent e = events.get(eventName);
        // The entry stays in events after ending, so a second endEvent measures again from the
        // same start.
        if (e != null) {
            e.endTime = currentTime;
            // Example: started at 10,000, ended at 25,000, paused for 3,000 gives 12,000 ms.
            final long durationInMillis = e.endTime - e.startTime - e.pausedTime;

            e.recordDuration(durationInMillis);
            sendEvent(e);
        }
    }

    public final void sendError(String eventId, int errorCode, String errorMessage) {
        Map<String, String> params = new HashMap<>();
        // map errorMessage
        if (errorMessage != null && errorMessage.length() > 0) {
            // The prefix is stripped before truncating, so all 64 kept characters come from the
            // message itself.
            if (errorMessage.startsWith("Error loading player: ")) {
                errorMessage = errorMessage.substring("Error loading player: ".length());
            }
            // Example: a 100-character message keeps only its first 64 characters.
            if (errorMessage.length() > 64) {
                errorMessage = errorMessage.substring(0, 64);
            }
            params.put("sem", errorMessage);
        }

        // The code is always added, even when the message is empty or null.
        params.put("sec", String.valueOf(errorCode));

        if (!TextUtils.isEmpty(sessionId)) {
            params.put("id", sessionId);
        }
    }
}
