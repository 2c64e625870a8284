/*
 * Shows a no-network toast each time the observed Boolean turns true. False values do nothing.
 */
package app.album.ui;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class ConnectivityErrorObserver implements Observer {
    public final AlbumFragment fragment;

    public ConnectivityErrorObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        // A null value cannot be unboxed here, so the source must emit non-null values.
        if (bool.booleanValue()) {
            AlbumFragment.showToast(this.fragment, R.string.no_network_connection_error);
        }
    }
}
