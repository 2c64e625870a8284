/*
 * Runnable that MainThreadProvider.getWebTickData posts to its handler. It builds the tick JSON on
 * the handler's thread, stores it in the shared one-slot array and releases the waiting caller.
 */
package app.playback.ads;

import java.util.concurrent.CountDownLatch;

public final class WebTickDataTask implements Runnable {
    public final String[] results;
    public final MainThreadProvider.ProviderTarget target;
    public final CountDownLatch latch;

    @Override
    public final void run() {
        String[] results = this.results;
        MainThreadProvider.ProviderTarget target = this.target;
        CountDownLatch latch = this.latch;
        ProviderWrapper wrapper = (ProviderWrapper)target;
        MediaProvider provider = wrapper.provider;
        results[0] = provider.getWebTickData();
        // Counting down after the write lets the waiting thread see results[0] once await returns.
        latch.countDown();
    }

    public WebTickDataTask(String[] results, MainThreadProvider.ProviderTarget target, CountDownLatch latch) {
        this.results = results;
        this.target = target;
        this.latch = latch;
    }
}
