/*
 * Coroutine body that reports a missing stream by passing a new NoStreamUrlException to the
 * player's listener. The local player's load builds it when the requested track is not on disk and
 * the device has no connection. create and invoke each copy the captured player into a fresh
 * instance with the supplied continuation and scope before the body runs.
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

@DebugMetadata(c = "com.sydarix.qobuzplayer.QobuzLocalPlayer$configureNewTrack$2", f = "QobuzLocalPlayer.kt", l = {}, m = "invokeSuspend")
public final class ConfigureNewTrackErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CoroutineScope scope;
    // Player whose playerListener field is read when the body runs; it is the only state this body
    // touches.
    public final QobuzLocalPlayer this$0;

    public ConfigureNewTrackErrorCoroutine(QobuzLocalPlayer qobuzLocalPlayer, Continuation dVar) {
        super(2, dVar);
        this.this$0 = qobuzLocalPlayer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        ConfigureNewTrackErrorCoroutine configureNewTrackErrorCoroutine = new ConfigureNewTrackErrorCoroutine(this.this$0, completion);
        configureNewTrackErrorCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) configureNewTrackErrorCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfigureNewTrackErrorCoroutine configureNewTrackErrorCoroutine = new ConfigureNewTrackErrorCoroutine(this.this$0, (Continuation) obj2);
        configureNewTrackErrorCoroutine.scope = (CoroutineScope) obj;
        // As in the configured-track body, the body's result is discarded and the caller gets
        // Unit.INSTANCE.
        configureNewTrackErrorCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerListener playerListener;
        n.c.q.a.R2(obj);
        playerListener = this.this$0.playerListener;
        if (playerListener != null) {
            // A new exception is made on each run, so two reports never share one exception
            // object.
            playerListener.onError(new NoStreamUrlException());
        }
        // Completes with Unit.INSTANCE whether or not a listener is bound.
        return Unit.INSTANCE;
    }
}
