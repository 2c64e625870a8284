package app.media.tracks;

/**
 * Both render views call these from their own surface lifecycle callbacks.
 */
public interface SurfaceReadyListener {

    /**
     * Called when the surface has been created.
     */
    void onSurfaceReady();

    /**
     * Called when the surface is being destroyed.
     */
    void onSurfaceDestroyed();
}
