package app.di2;

import android.os.Handler;

import app.analytics2.PlaybackTracker;
import h.a.a.g.cast.CastController;
import app.logging.Logger2;
import app.player.api2.PlaybackQueue;
import app.net.client.AuthService;
import app.feature.access.FeatureAccess;
import app.player.brightcove.PlaybackViewModel;
import app.player.notification.PlaybackCommandSender;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Provide the [PlaybackViewModel]. <br/>
 */
public final class PlayerProvider extends Lambda<PlaybackViewModel> implements Function2<Scope, DefinitionParameters, PlaybackViewModel> {
    public static final PlayerProvider INSTANCE = new PlayerProvider();


    public PlayerProvider() {
        super(2);
    }

    @Override
    public PlaybackViewModel invoke(Scope receiver, DefinitionParameters it) {
        Scope receiver2 = receiver;
        // This runs only once because PlaybackViewModel is a single. The Handler factory is
        // therefore invoked once, on whichever thread first resolves PlaybackViewModel or
        // Playable, and that thread must have a Looper.
        // The playback service's command sender hears the same queue, so playing starts the
        // background service; nothing else creates it.
        receiver2.get(Reflection.getOrCreateKotlinClass(PlaybackCommandSender.class), null, null);
        return new PlaybackViewModel((Handler) h.d.b.a.a.e(receiver2, "$receiver", it, "it", Handler.class, null, null),
                (PlaybackQueue) receiver2.get(Reflection.getOrCreateKotlinClass(PlaybackQueue.class), null, null),
                (AuthService) receiver2.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null),
                (Logger2) receiver2.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null),
                (PlaybackTracker) receiver2.get(Reflection.getOrCreateKotlinClass(PlaybackTracker.class), null, null),
                (CastController) receiver2.get(Reflection.getOrCreateKotlinClass(CastController.class), null, null),
                (FeatureAccess) receiver2.get(Reflection.getOrCreateKotlinClass(FeatureAccess.class), null, null));
    }
}
