/*
 * Creates a QueuePlayerInitializer from the PlaybackQueue and a list of two AuthService instances,
 * each resolved under a different named qualifier.
 */
package app.di2;

import app.player.queue.QueuePlayerInitializer;
import app.auth.AuthService;
import app.player.api2.PlaybackQueue;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MusicServicesDefinition extends Lambda implements Function2 {
    public static final MusicServicesDefinition INSTANCE = new MusicServicesDefinition();

    public MusicServicesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The list order is fixed: the connect auth service first, the music auth service second.
        // Code in QueuePlayerInitializer that walks the list sees them in that order. listOf over
        // an array gives a fixed-size list, so services cannot be added through it.
        return new QueuePlayerInitializer((PlaybackQueue) scope.get(Reflection.getOrCreateKotlinClass(PlaybackQueue.class), null, null), CollectionsKt.listOf(new AuthService[]{(AuthService) scope.get(Reflection.getOrCreateKotlinClass(AuthService.class), h.d.b.a.a.h0("QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null), (AuthService) scope.get(Reflection.getOrCreateKotlinClass(AuthService.class), h.d.b.a.a.h0("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE"), null)}));
    }
}
