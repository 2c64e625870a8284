/*
 * Runnable that requests focus for owner's root view, and does nothing while the fragment has no
 * view.
 */
package app.player.ui;

import android.view.View;

public final class ParentViewFocusRunner implements Runnable {
    public final VideoPlayerFragment owner;

    @Override
    public final void run() {
        View view = this.owner.getView();
        if (view != null) {
            view.requestFocus();
        }
    }

    public ParentViewFocusRunner(VideoPlayerFragment videoPlayerFragment) {
        this.owner = videoPlayerFragment;
    }
}
