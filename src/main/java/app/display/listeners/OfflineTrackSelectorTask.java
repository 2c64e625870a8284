/*
 * Runnable that fetches a value from w() on the ExoPlayer of the selector's outer component. It
 * stores the value in slot 0 of a caller-supplied array and then releases a latch, so a waiting
 * thread can read the slot.
 */
package app.display.listeners;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;

import java.util.concurrent.CountDownLatch;

public final class OfflineTrackSelectorTask implements Runnable {
    public final ExoPlayerVideoDisplayComponent.OfflineTrackSelector selector;
    public final Object[] trackSelector;
    public final CountDownLatch latch;

    @Override
    public final void run() {
        // The array must have at least one slot. Writing it before countDown matters, because
        // CountDownLatch makes earlier writes visible to a thread returning from await.
        this.trackSelector[0] = this.selector.this$0.exoPlayer.w();
        this.latch.countDown();
    }

    public OfflineTrackSelectorTask(ExoPlayerVideoDisplayComponent.OfflineTrackSelector offlineTrackSelector, Object[] trackSelector, CountDownLatch countDownLatch) {
        this.selector = offlineTrackSelector;
        this.trackSelector = trackSelector;
        this.latch = countDownLatch;
    }
}
