/*
 * Koin definition lambda that builds a ReportSender from an AuthApi, a logger, a Clock and a
 * PlaybackTracker, all resolved by type without qualifiers from the calling scope. The definition
 * parameters are null-checked and ignored.
 */
package app.di2;

import app.analytics2.PlaybackTracker;
import app.logging.Logger2;
import app.auth2.AuthApi;
import app.time.Clock;
import app.player.qobuz.ReportSender;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProfileDefinition extends Lambda implements Function2 {
    public static final ProfileDefinition INSTANCE = new ProfileDefinition();

    public ProfileDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null and the integer 16 follow the four services and are passed as they stand. Adding
        // or reordering constructor parameters means updating this call to match.
        return new ReportSender((AuthApi) receiver.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null), (Logger2) receiver.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (Clock) receiver.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (PlaybackTracker) receiver.get(Reflection.getOrCreateKotlinClass(PlaybackTracker.class), null, null), null, 16);
    }
}
