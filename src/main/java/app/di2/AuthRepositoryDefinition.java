/*
 * Koin definition lambda that builds the login provider from three dependencies looked up in the
 * calling scope: the unqualified TrackApi and two AuthService bindings told apart by qualifier.
 * The definition parameters are null-checked and then ignored.
 */
package app.di2;

import app.auth.AuthService;
import app.player.api2.TrackApi;
import app.auth.qobuz.QobuzLoginProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AuthRepositoryDefinition extends Lambda implements Function2 {
    public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both AuthService arguments have the same type and differ only by the qualifier given as
        // the second argument to get. Their position is what tells the constructor which service
        // is which, so swapping them would compile but exchange the two services.
        return new QobuzLoginProvider((TrackApi) receiver.get(Reflection.getOrCreateKotlinClass(TrackApi.class), null, null), (AuthService) receiver.get(Reflection.getOrCreateKotlinClass(AuthService.class), h.d.b.a.a.h0("QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null), (AuthService) receiver.get(Reflection.getOrCreateKotlinClass(AuthService.class), h.d.b.a.a.h0("QUB_MUSIC_AUTH_SERVICE", "name", "QUB_MUSIC_AUTH_SERVICE"), null));
    }
}
