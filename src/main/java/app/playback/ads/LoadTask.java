/*
 * Runnable that carries every argument of one MediaProvider.load call, so MainThreadProvider can
 * post it and the load runs on the handler's thread.
 */
package app.playback.ads;

public final class LoadTask implements Runnable {
    public final MainThreadProvider provider;
    public final String providerId;
    public final String sourceUrl;
    public final String sourceType;
    public final String imageUrl;
    public final String extraParams;
    public final boolean live;
    public final float startTime;
    public final boolean autoStart;
    public final float initialVolume;

    /**
     * Calls load on the MainThreadProvider's inner provider rather than on the MainThreadProvider
     * itself, whose load would only post another LoadTask. The arguments are passed in the same
     * order as the constructor's. startTime and initialVolume go through unchanged.
     */
    @Override
    public final void run() {
        MainThreadProvider provider = this.provider;
        MediaProvider p = provider.provider;
        String providerId = this.providerId;
        String sourceUrl = this.sourceUrl;
        String sourceType = this.sourceType;
        String imageUrl = this.imageUrl;
        String extraParams = this.extraParams;
        boolean live = this.live;
        float startTime = this.startTime;
        boolean autoStart = this.autoStart;
        float initialVolume = this.initialVolume;
        p.load(providerId, sourceUrl, sourceType, imageUrl, extraParams, live, startTime, autoStart, initialVolume);
    }

    public LoadTask(MainThreadProvider provider, String providerId, String sourceUrl, String sourceType, String imageUrl, String extraParams, boolean live, float startTime, boolean autoStart, float initialVolume) {
        this.provider = provider;
        this.providerId = providerId;
        this.sourceUrl = sourceUrl;
        this.sourceType = sourceType;
        this.imageUrl = imageUrl;
        this.extraParams = extraParams;
        this.live = live;
        this.startTime = startTime;
        this.autoStart = autoStart;
        this.initialVolume = initialVolume;
    }
}
