/*
 * Holds a MediaProvider behind the ProviderTarget type so WebTickDataTask can reach it.
 */
package app.playback.ads;

public final class ProviderWrapper implements MainThreadProvider.ProviderTarget {
    public final MediaProvider provider;

    public ProviderWrapper(MediaProvider provider) {
        this.provider = provider;
    }
}
