package app.player.qobuz;

import com.sydarix.qub.common.media.dto.PlayerState;

import l0.a.l0_2;

import w.q;
import w.w.b.p;

import app.player.api2.PlayerListener;

/**
 * Forwards a player state to the listener together with the player's current track. The state is
 * fixed when the coroutine is built, but currentTrack is read when the body runs, so it can differ
 * from the track current at capture time.
 */
@w.t.j.a.e(c = "com.sydarix.qobuzplayer.QobuzBasePlayer$notifyEventReceivedOnMainThread$2", f = "QobuzBasePlayer.kt", l = {}, m = "invokeSuspend")
public final class NotifyEventCoroutine extends w.t.j.a.i implements p {
    public l0_2 scope;
    public final PlayerState $state;
    public final QobuzPlayerBase this$0;

    public NotifyEventCoroutine(QobuzPlayerBase qobuzBasePlayer, PlayerState playerState, w.t.d dVar) {
        super(2, dVar);
        this.this$0 = qobuzBasePlayer;
        this.$state = playerState;
    }

    @Override
    public final w.t.d<q> create(Object obj, w.t.d<?> completion) {
        NotifyEventCoroutine notifyEventCoroutine = new NotifyEventCoroutine(this.this$0, this.$state, completion);
        notifyEventCoroutine.scope = (l0_2) obj;
        return (w.t.d<q>) (w.t.d) notifyEventCoroutine;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        NotifyEventCoroutine notifyEventCoroutine = new NotifyEventCoroutine(this.this$0, this.$state, (w.t.d) obj2);
        notifyEventCoroutine.scope = (l0_2) obj;
        return notifyEventCoroutine.invokeSuspend(q.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerListener playerListener;
        n.c.q.a.R2(obj);
        QobuzPlayerBase qobuzPlayerBase = this.this$0;
        playerListener = qobuzPlayerBase.playerListener;
        if (playerListener != null) {
            playerListener.onStateChanged(this.$state, qobuzPlayerBase.currentTrack);
            return q.a;
        }
        return null;
    }
}
