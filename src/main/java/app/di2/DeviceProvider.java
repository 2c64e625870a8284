/*
 * Builds the PlaybackCommandSender from a Context, the Logger2 and PlaybackQueue taken from the
 * scope, and the MusicPlaybackService class. AppModule registers it as a single, so invoke runs
 * once and all lookups share the sender.
 */
package app.di2;

import android.content.Context;

import app.logging.Logger2;
import app.player.api2.PlaybackQueue;
import app.player.notification.MusicPlaybackService;
import app.player.notification.PlaybackCommandSender;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DeviceProvider extends Lambda<PlaybackCommandSender> implements Function2<Scope, DefinitionParameters, PlaybackCommandSender> {
    public static final DeviceProvider INSTANCE = new DeviceProvider();

    public DeviceProvider() {
        super(2);
    }

    @Override
    public PlaybackCommandSender invoke(Scope receiver, DefinitionParameters it) {
        Context context = h.d.b.a.a.d0(receiver, "$receiver", it, "it", receiver);
        Logger2 logger2 = (Logger2) receiver.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
        // The service is passed as its Kotlin class, not an instance, so no service object is
        // created here. Logger2 and PlaybackQueue come from unqualified lookups, and Scope.get
        // throws if either is undefined.
        KClass serviceClass = Reflection.getOrCreateKotlinClass(MusicPlaybackService.class);
        PlaybackQueue playbackQueue = (PlaybackQueue) receiver.get(Reflection.getOrCreateKotlinClass(PlaybackQueue.class), null, null);
        return new PlaybackCommandSender(context, logger2, serviceClass, playbackQueue);
    }
}
