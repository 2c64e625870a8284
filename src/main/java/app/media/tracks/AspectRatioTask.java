/*
 * Applies a stored aspect ratio and resize mode 0 to the host's AspectRatioFrameLayout in one
 * step. It reads host.aspectRatioLayout only when run, so ViewAttachTask must have built the
 * layout first.
 */
package app.media.tracks;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public final class AspectRatioTask implements Runnable {
    public final SurfaceHost holder;
    public final float aspectRatio;

    @Override
    public final void run() {
        final SurfaceHost varHolder = this.holder;
        final float ratio = this.aspectRatio;
        final AspectRatioFrameLayout layout = varHolder.aspectRatioLayout;
        layout.setAspectRatio(ratio);
        layout.setResizeMode(0);
    }

    public AspectRatioTask(SurfaceHost holder, float aspectRatio) {
        super();
        this.holder = holder;
        this.aspectRatio = aspectRatio;
    }
}
