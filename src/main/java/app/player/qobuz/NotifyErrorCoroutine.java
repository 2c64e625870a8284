package app.player.qobuz;

import l0.a.l0_2;

import w.q;
import w.w.b.p;

import app.player.api2.PlayerListener;
import playback.errors.NoStreamUrlException;

/**
 * Hands a NoStreamUrlException to the player listener of the captured player. The listener is read
 * when the body runs, not when the coroutine is created, so a listener bound or cleared in between
 * takes effect.
 */
@w.t.j.a.e(c = "com.sydarix.qobuzplayer.QobuzBasePlayer$notifyErrorReceivedOnMainThread$2", f = "QobuzBasePlayer.kt", l = {}, m = "invokeSuspend")
public final class NotifyErrorCoroutine extends w.t.j.a.i implements p {
    public l0_2 scope;
    public final QobuzPlayerBase this$0;

    public NotifyErrorCoroutine(QobuzPlayerBase qobuzBasePlayer, w.t.d dVar) {
        super(2, dVar);
        this.this$0 = qobuzBasePlayer;
    }

    @Override
    public final w.t.d<q> create(Object obj, w.t.d<?> completion) {
        // Each launch gets its own instance, which holds the scope it was started in.
        NotifyErrorCoroutine notifyErrorCoroutine = new NotifyErrorCoroutine(this.this$0, completion);
        notifyErrorCoroutine.scope = (l0_2) obj;
        return (w.t.d<q>) (w.t.d) notifyErrorCoroutine;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        NotifyErrorCoroutine notifyErrorCoroutine = new NotifyErrorCoroutine(this.this$0, (w.t.d) obj2);
        notifyErrorCoroutine.scope = (l0_2) obj;
        return notifyErrorCoroutine.invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerListener playerListener;
        n.c.q.a.R2(obj);
        playerListener = this.this$0.playerListener;
        if (playerListener != null) {
            playerListener.onError(new NoStreamUrlException());
            return q.a;
        }
        return null;
    }
}
