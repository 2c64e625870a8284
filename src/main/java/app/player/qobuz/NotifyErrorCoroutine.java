/*
 * Coroutine body that passes a new NoStreamUrlException to the base player's listener. Unlike the
 * local player's error bodies, invoke hands back whatever invokeSuspend returns, so the caller
 * sees Unit.INSTANCE when a listener took the error and null when none was bound. create and
 * invoke copy the captured player into a fresh instance with the given continuation and scope.
 */
package app.player.qobuz;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;



import app.player.api2.PlayerListener;
import playback.errors.NoStreamUrlException;

@DebugMetadata(c = "com.sydarix.qobuzplayer.QobuzBasePlayer$notifyErrorReceivedOnMainThread$2", f = "QobuzBasePlayer.kt", l = {}, m = "invokeSuspend")
public final class NotifyErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    // Base player whose playerListener is read at run time, not captured at construction.
    public final QobuzPlayerBase this$0;

    public NotifyErrorCoroutine(QobuzPlayerBase qobuzBasePlayer, Continuation dVar) {
        super(2, dVar);
        this.this$0 = qobuzBasePlayer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        NotifyErrorCoroutine notifyErrorCoroutine = new NotifyErrorCoroutine(this.this$0, completion);
        notifyErrorCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) notifyErrorCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyErrorCoroutine notifyErrorCoroutine = new NotifyErrorCoroutine(this.this$0, (Continuation) obj2);
        notifyErrorCoroutine.scope = (CoroutineScope) obj;
        return notifyErrorCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerListener playerListener;
        n.c.q.a.R2(obj);
        playerListener = this.this$0.playerListener;
        if (playerListener != null) {
            playerListener.onError(new NoStreamUrlException());
            return Unit.INSTANCE;
        }
        // Null marks the case where no listener was bound and nothing was reported, so a caller
        // reading the result can tell it apart from Unit.INSTANCE.
        return null;
    }
}
