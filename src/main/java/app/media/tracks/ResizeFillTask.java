/*
 * Sets the host layout's aspect ratio and resize mode 4 together. It expects ViewAttachTask to
 * have created aspectRatioLayout.
 */
package app.media.tracks;

public final class ResizeFillTask implements Runnable {
    public final SurfaceHost holder;
    public final float aspectRatio;

    @Override
    public final void run() {
        final SurfaceHost host = this.holder;
        final float ratio = this.aspectRatio;

        host.aspectRatioLayout.setAspectRatio(ratio);
        host.aspectRatioLayout.setResizeMode(4);
    }

    public ResizeFillTask(SurfaceHost holder, float aspectRatio) {
        super();
        this.holder = holder;
        this.aspectRatio = aspectRatio;
    }
}
