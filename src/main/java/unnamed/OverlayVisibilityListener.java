/*
 * Brightcove player event listener that shows the PlaybackFragment's clickable overlay in mode 0
 * and hides it in mode 1. In both modes it then asks the fragment's root view for focus when that
 * view exists. The event itself is never read, so the mode chosen at registration decides the
 * effect.
 */
package unnamed;

import android.view.View;

import app.client.player.playback.PlaybackFragment;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

import kotlin.jvm.internal.Intrinsics;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class OverlayVisibilityListener implements EventListener {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object host;

    @Override
    public final void processEvent(Event event) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                View findCachedView = ((PlaybackFragment) this.host).findCachedView(R.id.clickableOverlay);
                Intrinsics.checkNotNullExpressionValue(findCachedView, "clickableOverlay");
                // 8 is View.GONE, so the overlay takes no layout space and no longer receives
                // touches.
                findCachedView.setVisibility(8);
                View view = ((PlaybackFragment) this.host).getView();
                if (view != null) {
                    view.requestFocus();
                    return;
                }
                return;
            }
            // Modes other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        View findCachedView2 = ((PlaybackFragment) this.host).findCachedView(R.id.clickableOverlay);
        Intrinsics.checkNotNullExpressionValue(findCachedView2, "clickableOverlay");
        // 0 is View.VISIBLE, which puts the overlay back over the player.
        findCachedView2.setVisibility(0);
        View view2 = ((PlaybackFragment) this.host).getView();
        if (view2 != null) {
            view2.requestFocus();
        }
    }

    public OverlayVisibilityListener(int i, Object obj) {
        this.mode = i;
        this.host = obj;
    }
}
