/*
 * Shows or hides the black cover view over the video using a View visibility value. It does
 * nothing until ViewAttachTask has created blankView.
 */
package app.media.tracks;

import android.view.View;

public final class VisibilityTask implements Runnable {
    public final SurfaceHost holder;
    public final int visibility;

    @Override
    public final void run() {
        final SurfaceHost varHolder = this.holder;
        final int varVis = this.visibility;
        final View blankView = varHolder.blankView;
        if (blankView != null) {
            blankView.setVisibility(varVis);
        }
    }

    public VisibilityTask(SurfaceHost holder, int visibility) {
        super();
        this.holder = holder;
        this.visibility = visibility;
    }
}
