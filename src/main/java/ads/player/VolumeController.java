/*
 * Changes which audio stream the Activity's volume keys control as playback starts and stops.
 * Before play it passes stream 3. On content pause or completion it passes Integer.MIN_VALUE
 * instead. The three callbacks are registered in the constructor, and each one acts only when the
 * context is an Activity.
 */
package ads.player;

import android.app.Activity;
import android.content.Context;

import app.ads.model.AdCompleteEvent;
import app.ads.model.AdPlayStateEvent;
import app.ads.model.AdsEmptyEvent;
import app.ads.events.BeforePlayListener;
import app.ads.events.CompleteListener;
import app.ads.events.PauseListener;
import app.events3.AdEventDispatcher;
import app.events3.PlaybackEventDispatcher;

public final class VolumeController implements CompleteListener, PauseListener, BeforePlayListener {
    public Context context;

    /**
     * Registers BEFORE_PLAY on the ad dispatcher, and COMPLETE and PAUSE on the playback
     * dispatcher.
     */
    public VolumeController(Context context, PlaybackEventDispatcher playbackEvents, AdEventDispatcher adEvents) {
        this.context = context;
        adEvents.addListener(com.longtailvideo.jwplayer.core.a.b.a.BEFORE_PLAY, this);
        playbackEvents.addListener(com.longtailvideo.jwplayer.core.a.b.i.COMPLETE, this);
        playbackEvents.addListener(com.longtailvideo.jwplayer.core.a.b.i.PAUSE, this);
    }

    @Override
    public final void onComplete(AdsEmptyEvent adsNullEvent) {
        // With a non-Activity context, such as an application context, every callback does
        // nothing.
        if (context instanceof Activity)
            ((Activity) context).setVolumeControlStream(Integer.MIN_VALUE);
    }

    @Override
    public final void onPause(AdPlayStateEvent adPlayStateEvent) {
        if (context instanceof Activity)
            ((Activity) context).setVolumeControlStream(Integer.MIN_VALUE);
    }

    @Override
    public final void onBeforePlay(AdCompleteEvent beforePlayEvent) {
        // This is the only path that selects stream 3; the pause and completion paths both undo it
        // with the same value.
        if (context instanceof Activity)
            ((Activity) context).setVolumeControlStream(3);
    }
}
