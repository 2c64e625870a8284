/*
 * Applies an event's requestedOrientation integer to the player, which is itself the Activity
 * whose orientation changes.
 */
package app.player.events;

import android.app.Activity;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BrightcovePlayer;

import java.util.Objects;

public final class OrientationListener implements EventListener {
    public final BrightcovePlayer player;

    public OrientationListener(BrightcovePlayer player) {
        this.player = player;
    }

    public void processEvent(Event event) {
        Activity activity = this.player;
        // A listener built with a null player throws here.
        Objects.requireNonNull(activity);
        activity.setRequestedOrientation(event.getIntegerProperty("requestedOrientation"));
    }
}
