/*
 * Records the height of a laid-out view into the AlbumFragment's toolbar height, once per
 * registration.
 */
package app.album.ui;

import android.view.View;

import com.sydarix.qub.toolbox.music.album.AlbumFragment;

public final class AlbumHeightListener implements View.OnLayoutChangeListener {
    public final AlbumFragment fragment;

    public AlbumHeightListener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int i, int i2, int i5, int i6, int i7, int i8, int i9, int i10) {
        // Unregistering first makes this a one-shot listener, so later layout passes do not
        // overwrite the stored height.
        view.removeOnLayoutChangeListener(this);
        this.fragment.setToolbarHeight(view.getHeight());
    }
}
