/*
 * Coroutine body that tells the player's listener a new track has been configured, passing
 * CONFIGURED_NEW_MEDIA and the captured track. The local player's load builds it when the
 * requested track exists on disk. create and invoke each copy the captured player and track into a
 * fresh instance tied to the supplied continuation and scope, and invokeSuspend does the
 * notifying. With no listener bound, the body just returns Unit.INSTANCE.
 */
package app.player.qobuz;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.PlayerState;



import app.player.api2.PlayerListener;

@DebugMetadata(c = "com.sydarix.qobuzplayer.QobuzLocalPlayer$configureNewTrack$1", f = "QobuzLocalPlayer.kt", l = {}, m = "invokeSuspend")
public final class ConfigureNewTrackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create and invoke from their first argument; the body never reads it.
    public CoroutineScope scope;
    public final QobuzLocalPlayer this$0;
    public final AudioTrackDto track;

    // The arity 2 given to the superclass matches the (scope, continuation) pair that invoke
    // receives.
    public ConfigureNewTrackCoroutine(QobuzLocalPlayer qobuzLocalPlayer, AudioTrackDto audioTrackDto, Continuation dVar) {
        super(2, dVar);
        this.this$0 = qobuzLocalPlayer;
        this.track = audioTrackDto;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets a fresh instance, so the captured player and track are reused while the
        // continuation is new.
        ConfigureNewTrackCoroutine configureNewTrackCoroutine = new ConfigureNewTrackCoroutine(this.this$0, this.track, completion);
        configureNewTrackCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) configureNewTrackCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfigureNewTrackCoroutine configureNewTrackCoroutine = new ConfigureNewTrackCoroutine(this.this$0, this.track, (Continuation) obj2);
        configureNewTrackCoroutine.scope = (CoroutineScope) obj;
        // The result of the body is ignored here, and Unit.INSTANCE is always returned.
        configureNewTrackCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerListener playerListener;
        n.c.q.a.R2(obj);
        // The listener is read when the body runs, not at construction, so a listener bound or
        // cleared in between is the one that counts.
        playerListener = this.this$0.playerListener;
        if (playerListener != null) {
            playerListener.onStateChanged(PlayerState.CONFIGURED_NEW_MEDIA, this.track);
        }
        return Unit.INSTANCE;
    }
}
