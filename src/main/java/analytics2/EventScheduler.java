/*
 * Holds no state; Analytics2 keeps it, and onPageReady requires it to be non-null.
 */
package analytics2;

import android.os.Handler;

import java.util.ArrayList;

public final class EventScheduler {

    public EventScheduler(Handler handler) {
        new ArrayList<>();
    }
}
