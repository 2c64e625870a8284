/*
 * Runnable posted by MainThreadProvider.setProviderId that sets the stored id on the wrapped
 * provider on the handler's thread.
 */
package app.playback.ads;

public final class SetProviderIdTask implements Runnable {
    public final MainThreadProvider provider;
    public final String providerId;

    @Override
    public final void run() {
        MainThreadProvider provider = this.provider;
        String id = providerId;
        MediaProvider p = provider.provider;
        p.setProviderId(id);
    }

    public SetProviderIdTask(MainThreadProvider provider, String providerId) {
        this.provider = provider;
        this.providerId = providerId;
    }
}
