/*
 * Sets resize mode 3 on the host layout and leaves its aspect ratio unchanged.
 */
package app.media.tracks;

public final class ResizeFitTask implements Runnable {
    public final SurfaceHost holder;

    @Override
    public final void run() {
        this.holder.aspectRatioLayout.setResizeMode(3);
    }

    public ResizeFitTask(SurfaceHost holder) {
        super();
        this.holder = holder;
    }
}
