/*
 * Observes a connectivity-failure flag and shows a no-network toast each time true is delivered;
 * false does nothing.
 */
package app.playlist.details;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class ConnectivityObserver implements Observer {

    public final PlaylistDetailsFragment fragment;

    public ConnectivityObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean connectivityFailed = (Boolean) o;
        // Unboxing means a null value would throw a NullPointerException here.
        if (connectivityFailed.booleanValue()) {
            this.fragment.showToast(R.string.no_network_connection_error);
        }
    }
}
