/*
 * Coroutine body that reports the switch from the previously reported track to the current one,
 * then records the current track as previous. The local player's state-change handler builds it
 * when playback is ready and playing. Because previousTrack moves forward right after the report,
 * the next run reports from this track onward instead of repeating the same pair.
 */
package app.player.qobuz;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;



@DebugMetadata(c = "com.sydarix.qobuzplayer.QobuzLocalPlayer$handleReadyState$1", f = "QobuzLocalPlayer.kt", l = {}, m = "invokeSuspend")
public final class HandleReadyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    public final QobuzLocalPlayer this$0;

    public HandleReadyStateCoroutine(QobuzLocalPlayer qobuzLocalPlayer, Continuation dVar) {
        super(2, dVar);
        this.this$0 = qobuzLocalPlayer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        HandleReadyStateCoroutine handleReadyStateCoroutine = new HandleReadyStateCoroutine(this.this$0, completion);
        handleReadyStateCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) handleReadyStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HandleReadyStateCoroutine handleReadyStateCoroutine = new HandleReadyStateCoroutine(this.this$0, (Continuation) obj2);
        handleReadyStateCoroutine.scope = (CoroutineScope) obj;
        handleReadyStateCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n.c.q.a.R2(obj);
        QobuzPlayerBase qobuzPlayerBase = this.this$0;
        // The two-argument reportTrackChange gets previousTrack first and currentTrack second.
        qobuzPlayerBase.reportTrackChange(qobuzPlayerBase.previousTrack, qobuzPlayerBase.currentTrack);
        QobuzPlayerBase qobuzPlayerBase2 = this.this$0;
        // Order matters: copying currentTrack into previousTrack before the report would pass the
        // same track as both arguments.
        qobuzPlayerBase2.previousTrack = qobuzPlayerBase2.currentTrack;
        return Unit.INSTANCE;
    }
}
