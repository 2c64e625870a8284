/*
 * Forwards an event's requestedOrientation integer to the activity that hosts the given player
 * fragment, which changes that activity's screen orientation.
 */
package app.player.events;

import android.app.Fragment;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BrightcovePlayerFragment;

import java.util.Objects;

public final class FragmentOrientationListener implements EventListener {
    public final BrightcovePlayerFragment fragment;

    public FragmentOrientationListener(BrightcovePlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void processEvent(Event event) {
        Fragment fragment = this.fragment;
        // A listener built with a null fragment throws a NullPointerException here, before the
        // event is read.
        Objects.requireNonNull(fragment);
        int intValue = event.getIntegerProperty("requestedOrientation");
        fragment.getActivity().setRequestedOrientation(intValue);
    }
}
