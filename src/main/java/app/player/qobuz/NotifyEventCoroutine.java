/*
 * Coroutine body that forwards a captured PlayerState to the base player's listener, together with
 * that player's current track. The track is read when the body runs, not when the state was
 * captured, so it reflects any track change made in between. invoke returns the body's result:
 * Unit.INSTANCE after notifying, or null when no listener is bound.
 */
package app.player.qobuz;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.sydarix.qub.common.media.dto.PlayerState;



import app.player.api2.PlayerListener;

@DebugMetadata(c = "com.sydarix.qobuzplayer.QobuzBasePlayer$notifyEventReceivedOnMainThread$2", f = "QobuzBasePlayer.kt", l = {}, m = "invokeSuspend")
public final class NotifyEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    // Fixed at construction and carried into every copy made by create and invoke.
    public final PlayerState state;
    public final QobuzPlayerBase this$0;

    public NotifyEventCoroutine(QobuzPlayerBase qobuzBasePlayer, PlayerState playerState, Continuation dVar) {
        super(2, dVar);
        this.this$0 = qobuzBasePlayer;
        this.state = playerState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        NotifyEventCoroutine notifyEventCoroutine = new NotifyEventCoroutine(this.this$0, this.state, completion);
        notifyEventCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) notifyEventCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyEventCoroutine notifyEventCoroutine = new NotifyEventCoroutine(this.this$0, this.state, (Continuation) obj2);
        notifyEventCoroutine.scope = (CoroutineScope) obj;
        return notifyEventCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerListener playerListener;
        n.c.q.a.R2(obj);
        QobuzPlayerBase qobuzPlayerBase = this.this$0;
        playerListener = qobuzPlayerBase.playerListener;
        if (playerListener != null) {
            // currentTrack is passed on as it is, null included; no check is made here.
            playerListener.onStateChanged(this.state, qobuzPlayerBase.currentTrack);
            return Unit.INSTANCE;
        }
        // Null marks the no-listener case, distinct from the Unit.INSTANCE returned after a
        // delivered event.
        return null;
    }
}
