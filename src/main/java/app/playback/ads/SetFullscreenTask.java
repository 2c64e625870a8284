/*
 * Runnable posted by MainThreadProvider.setFullscreen that passes the flag to the wrapped provider
 * on the handler's thread; the boolean the provider returns is dropped.
 */
package app.playback.ads;

public final class SetFullscreenTask implements Runnable {
    public final MainThreadProvider provider;
    public final boolean fullscreen;

    @Override
    public final void run() {
        MainThreadProvider provider = this.provider;
        boolean fullscreen = this.fullscreen;
        MediaProvider p = provider.provider;
        p.setFullscreen(fullscreen);
    }

    public SetFullscreenTask(MainThreadProvider provider, boolean fullscreen) {
        this.provider = provider;
        this.fullscreen = fullscreen;
    }
}
