package app.player.qobuz;

import l0.a.l0_2;

import w.q;
import w.w.b.p;

import app.player.api2.PlayerListener;
import playback.errors.NoStreamUrlException;

/**
 * Launched by QobuzLocalPlayer.load when the track is not downloaded and there is no connectivity.
 * The listener gets a NoStreamUrlException, and nothing is sent to the report manager.
 */
@w.t.j.a.e(c = "com.sydarix.qobuzplayer.QobuzLocalPlayer$configureNewTrack$2", f = "QobuzLocalPlayer.kt", l = {}, m = "invokeSuspend")
public final class ConfigureNewTrackErrorCoroutine extends w.t.j.a.i implements p {
    public l0_2 scope;
    public final QobuzLocalPlayer this$0;

    public ConfigureNewTrackErrorCoroutine(QobuzLocalPlayer qobuzLocalPlayer, w.t.d dVar) {
        super(2, dVar);
        this.this$0 = qobuzLocalPlayer;
    }

    @Override
    public final w.t.d<q> create(Object obj, w.t.d<?> completion) {
        ConfigureNewTrackErrorCoroutine configureNewTrackErrorCoroutine = new ConfigureNewTrackErrorCoroutine(this.this$0, completion);
        configureNewTrackErrorCoroutine.scope = (l0_2) obj;
        return (w.t.d<q>) (w.t.d) configureNewTrackErrorCoroutine;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        ConfigureNewTrackErrorCoroutine configureNewTrackErrorCoroutine = new ConfigureNewTrackErrorCoroutine(this.this$0, (w.t.d) obj2);
        configureNewTrackErrorCoroutine.scope = (l0_2) obj;
        configureNewTrackErrorCoroutine.invokeSuspend(q.a);
        return q.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerListener playerListener;
        n.c.q.a.R2(obj);
        playerListener = this.this$0.playerListener;
        if (playerListener != null) {
            playerListener.onError(new NoStreamUrlException());
        }
        // Completes with q.a whether or not a listener is bound.
        return q.a;
    }
}
