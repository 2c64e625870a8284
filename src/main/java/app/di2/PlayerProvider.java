package app.di2;

import android.os.Handler;

import app.analytics2.PlaybackTracker;
import h.a.a.g.cast.CastController;
import app.logging.Logger2;
import app.player.api2.PlaybackQueue;
import app.net.client.AuthService;
import app.feature.access.FeatureAccess;
import app.player.brightcove.PlaybackViewModel;

/**
 * Provide the [PlaybackViewModel]. <br/>
 */
public final class PlayerProvider extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, PlaybackViewModel> {
    public static final PlayerProvider INSTANCE = new PlayerProvider();


    public PlayerProvider() {
        super(2);
    }

    @Override
    public PlaybackViewModel p(v0.b.c.o.a receiver, v0.b.c.l.a it) {
        v0.b.c.o.a receiver2 = receiver;
        // This runs only once because PlaybackViewModel is a single. The Handler factory is
        // therefore invoked once, on whichever thread first resolves PlaybackViewModel or
        // Playable, and that thread must have a Looper.
        return new PlaybackViewModel((Handler) h.d.b.a.a.e(receiver2, "$receiver", it, "it", Handler.class, null, null),
                (PlaybackQueue) receiver2.b(w.w.c.x.a(PlaybackQueue.class), null, null),
                (AuthService) receiver2.b(w.w.c.x.a(AuthService.class), null, null),
                (Logger2) receiver2.b(w.w.c.x.a(Logger2.class), null, null),
                (PlaybackTracker) receiver2.b(w.w.c.x.a(PlaybackTracker.class), null, null),
                (CastController) receiver2.b(w.w.c.x.a(CastController.class), null, null),
                (FeatureAccess) receiver2.b(w.w.c.x.a(FeatureAccess.class), null, null));
    }
}
