/*
 * Reports playback position and duration in seconds to an ad event reporter every 100 ms. The
 * Long.MAX_VALUE length means it effectively never finishes on its own and must be cancelled;
 * onFinish does nothing.
 */
package app.timer;

import android.os.CountDownTimer;

import ads.ima.AdEventReporter;
import app.media.tracks.EventSink;
import app.media.tracks.PlaybackController;

public final class PositionTimer extends CountDownTimer {

    public final EventSink source;
    public final AdEventReporter listener;

    public PositionTimer(EventSink source, AdEventReporter listener) {
        super(Long.MAX_VALUE, 100);
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void onTick(long l) {
        // Assumes source is a PlaybackController, otherwise ClassCastException; milliseconds
        // become seconds, e.g. 12500 gives 12.5.
        final double position = (double) ((PlaybackController) this.source).getPosition() / 1000.0;
        final double duration = (double) ((PlaybackController) this.source).getDuration() / 1000.0;
        this.listener.sendAdTime(position, duration);
    }

    @Override
    public void onFinish() {

    }

}
