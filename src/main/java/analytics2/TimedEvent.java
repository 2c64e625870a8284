/*
 * An EventData that stamps its start time when built, using the same elapsed clock as endEvent.
 * PlayerEventListener adds to its pausedTime. recordDuration writes the final duration into a
 * param chosen by the event name.
 */
package analytics2;

import android.os.Build;
import android.os.SystemClock;

public final class TimedEvent extends EventData {
    public long durationMs;
    public long startTime;
    public long pausedTime;
    public long endTime;

    public TimedEvent(String name) {
        super(name);
        startTime = SystemClock.elapsedRealtime();
    }

    /**
     * "se" writes the duration to "sst" plus the OS release to "sov", and "ss" writes it to "sff";
     * any other name only sets durationMs.
     */
    public final void recordDuration(long durationInMillis) {
        durationMs = durationInMillis;
        switch (name) {
            case "se": {
                params.put("sst", Long.toString(durationMs));
                params.put("sov", Build.VERSION.RELEASE);
                break;
            }

            case "ss": {
                params.put("sff", Long.toString(durationMs));
                break;
            }
        }
    }
}
