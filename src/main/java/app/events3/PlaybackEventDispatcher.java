/*
 * Maps nine enum types onto nine listener interfaces, each with its own payload class, and calls
 * every registered listener of the matching kind. At construction it hands the filtered base the
 * playlist dispatcher, the ad dispatcher and the two types ERROR and WARNING. dispatchFiltered
 * then handles all nine types itself, those two included.
 */
package app.events3;

import app.ads.events.AdLoadErrorListener;
import app.ads.events.AdLoadErrorMessageListener;
import app.ads.events.AdPauseListener;
import app.ads.events.BeforePlayListener;
import app.ads.events.BufferListener;
import app.ads.events.ContentPlaybackListener;
import app.ads.events.EventListener2;
import app.ads.events.MuteListener;
import app.ads.events.PauseListener;
import app.ads.events.SeekListener;
import app.ads.model.AdDelayEvent;
import app.ads.model.AdDoubleEvent;
import app.ads.model.AdLoadErrorEvent;
import app.ads.model.AdLoadErrorMessage;
import app.ads.model.AdPlayStateEvent;
import app.ads.model.AdsEmptyEvent;
import app.ads.model.AdsEvent;
import app.ads.model.ContentPlayStateEvent;
import app.ads.model.PlaybackStateEvent;
import app.ads.model.PlayerStateNotice;
import com.longtailvideo.jwplayer.core.events.i;

import java.util.Set;

public final class PlaybackEventDispatcher extends FilteredEventDispatcher {
    public PlaybackEventDispatcher(PlaylistEventDispatcher parent, AdEventDispatcher dispatcher) {
        // ERROR and WARNING are the only types passed up here, while the meta and seek dispatchers
        // pass up none.
        super(parent, dispatcher, new i[]{i.ERROR, i.WARNING});
    }

    @Override
    public final void dispatchFiltered(Enum type, Set<EventListener2> listeners, AdsEvent properties) {
        // Each case loops over the whole set and then returns, so one event type reaches only its
        // own listener interface.
        switch ((i) type) {
            case IDLE:
                for (EventListener2 registeredListener : listeners) {
                    ((MuteListener) registeredListener).n((PlayerStateNotice) properties);
                }
                return;
            case WARNING:
                for (EventListener2 registeredListener : listeners) {
                    ((AdLoadErrorMessageListener) registeredListener).r((AdLoadErrorMessage) properties);
                }
                return;
            case ERROR:
                for (EventListener2 registeredListener : listeners) {
                    ((AdLoadErrorListener) registeredListener).T((AdLoadErrorEvent) properties);
                }
                return;
            case BUFFER:
                for (EventListener2 registeredListener : listeners) {
                    ((BufferListener) registeredListener).P((PlaybackStateEvent) properties);
                }
                return;
            case PLAYBACK_RATE_CHANGED:
                // Only this case unpacks the payload. The double is narrowed to float once, before
                // the loop, so every listener gets the same number: 1.5 arrives as 1.5f, and a
                // value beyond float range becomes infinity.
                float rate = (float) ((AdDoubleEvent) properties).value;
                for (EventListener2 registeredListener : listeners) {
                    ((SeekListener) registeredListener).onVolume(rate);
                }
                return;
            case COMPLETE:
                for (EventListener2 registeredListener : listeners) {
                    ((PauseListener) registeredListener).M((AdsEmptyEvent) properties);
                }
                return;
            case PLAY:
                for (EventListener2 registeredListener : listeners) {
                    ((AdPauseListener) registeredListener).w((ContentPlayStateEvent) properties);
                }
                return;
            case PAUSE:
                for (EventListener2 registeredListener : listeners) {
                    ((BeforePlayListener) registeredListener).p((AdPlayStateEvent) properties);
                }
                return;
            // FIRST_FRAME is the last case and needs no return; any type not listed above notifies
            // no one.
            case FIRST_FRAME:
                for (EventListener2 registeredListener : listeners) {
                    ((ContentPlaybackListener) registeredListener).g((AdDelayEvent) properties);
                }
        }
    }
}
