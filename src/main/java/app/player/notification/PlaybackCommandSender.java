/*
 * Turns playback state changes from the PlaybackQueue into start commands for the music service.
 * The constructor builds one Intent aimed at the class derived from backgroundServiceClass, then
 * registers itself as the queue's listener, so updates arrive as soon as it exists. Each handled
 * state overwrites the Intent's action and starts the service in the foreground with it. Errors
 * are only logged.
 */
package app.player.notification;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.sydarix.qub.common.media.dto.PlayerState;

import app.logging.Logger2;
import kotlin.reflect.KClass;
import app.media.model.MediaItem;
import app.player.api2.PlaybackQueue;
import app.player.api2.PlayerListener;


public final class PlaybackCommandSender implements PlayerListener {
    public final Context context;
    public final Logger2 loggerService;
    public final PlaybackQueue queuePlayerService;
    /**
     * A single Intent is reused for every command, so only the action changes between calls.
     */
    public final Intent serviceIntent;

    @Override
    public void onError(Exception exc) {
        // Errors are logged with the tag onErrorReceived and change no playback state.
        this.loggerService.logExceptionMessage(exc, "onErrorReceived");
    }

    public PlaybackCommandSender(Context context, Logger2 loggerService, KClass<? extends MusicPlaybackService> backgroundServiceClass, PlaybackQueue queuePlayerService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loggerService, "loggerService");
        Intrinsics.checkNotNullParameter(backgroundServiceClass, "backgroundServiceClass");
        Intrinsics.checkNotNullParameter(queuePlayerService, "queuePlayerService");
        this.context = context;
        this.loggerService = loggerService;
        this.queuePlayerService = queuePlayerService;
        this.serviceIntent = new Intent(context, n.c.q.a.J0(backgroundServiceClass));
        // Hears the queue's state changes, which it turns into service commands.
        queuePlayerService.setListener(this);
    }

    @Override
    public void onStateChanged(PlayerState playerState, MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(playerState, "event");
        // Dispatches on the enum's ordinal: 4 connecting, 5 play, 6 pause, 7 stop. Any other
        // ordinal sends nothing. Reordering the PlayerState constants changes which action each
        // state sends.
        int ordinal = playerState.ordinal();
        if (ordinal == 4) {
            this.serviceIntent.setAction("com.sydarix.qub.musique.player.action.CONNECTING");
            // startForegroundService is used for every action, pause and stop included.
            this.context.startForegroundService(this.serviceIntent);
        } else if (ordinal == 5) {
            this.serviceIntent.setAction("com.sydarix.qub.musique.player.action.PLAY");
            this.context.startForegroundService(this.serviceIntent);
        } else if (ordinal == 6) {
            this.serviceIntent.setAction("com.sydarix.qub.musique.player.action.PAUSE");
            this.context.startForegroundService(this.serviceIntent);
        } else if (ordinal == 7) {
            this.serviceIntent.setAction("com.sydarix.qub.musique.player.action.STOP");
            this.context.startForegroundService(this.serviceIntent);
        }
    }
}
