package app.player.qobuz;

import l0.a.l0_2;

import w.q;
import w.w.b.p;

/**
 * Launched from onPlayerStateChanged when the player becomes ready while playing.
 */
@w.t.j.a.e(c = "com.sydarix.qobuzplayer.QobuzLocalPlayer$handleReadyState$1", f = "QobuzLocalPlayer.kt", l = {}, m = "invokeSuspend")
public final class HandleReadyStateCoroutine extends w.t.j.a.i implements p {
    public l0_2 scope;
    public final QobuzLocalPlayer this$0;

    public HandleReadyStateCoroutine(QobuzLocalPlayer qobuzLocalPlayer, w.t.d dVar) {
        super(2, dVar);
        this.this$0 = qobuzLocalPlayer;
    }

    @Override
    public final w.t.d<q> create(Object obj, w.t.d<?> completion) {
        HandleReadyStateCoroutine handleReadyStateCoroutine = new HandleReadyStateCoroutine(this.this$0, completion);
        handleReadyStateCoroutine.scope = (l0_2) obj;
        return (w.t.d<q>) (w.t.d) handleReadyStateCoroutine;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        HandleReadyStateCoroutine handleReadyStateCoroutine = new HandleReadyStateCoroutine(this.this$0, (w.t.d) obj2);
        handleReadyStateCoroutine.scope = (l0_2) obj;
        handleReadyStateCoroutine.invokeSuspend(q.a);
        return q.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n.c.q.a.R2(obj);
        QobuzPlayerBase qobuzPlayerBase = this.this$0;
        // Reports previousTrack to currentTrack first and only then advances previousTrack.
        // Swapping these two steps would report currentTrack to itself.
        qobuzPlayerBase.reportTrackChange(qobuzPlayerBase.previousTrack, qobuzPlayerBase.currentTrack);
        QobuzPlayerBase qobuzPlayerBase2 = this.this$0;
        qobuzPlayerBase2.previousTrack = qobuzPlayerBase2.currentTrack;
        return q.a;
    }
}
