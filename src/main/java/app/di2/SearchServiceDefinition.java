/*
 * Koin definition lambda that builds a CastPlayer from the CastController, the ServiceHolder, a
 * logger and the player report manager, each resolved by type without qualifiers. The definition
 * parameters are checked for null and not used.
 */
package app.di2;

import h.a.a.g.cast.CastController;
import app.logging.Logger2;
import service.holder.ServiceHolder;
import app.player.qobuz.PlayerReportManager;
import app.core.player.cast.CastPlayer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SearchServiceDefinition extends Lambda implements Function2 {
    public static final SearchServiceDefinition INSTANCE = new SearchServiceDefinition();

    public SearchServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope receiver = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ServiceHolder, Logger2 and PlayerReportManager types are the same ones
        // PlayerServiceDefinition requests, so both players receive whatever instances those
        // bindings yield. The trailing null and 16 are passed as they stand.
        return new CastPlayer((CastController) receiver.get(Reflection.getOrCreateKotlinClass(CastController.class), null, null), (ServiceHolder) receiver.get(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, null), (Logger2) receiver.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (PlayerReportManager) receiver.get(Reflection.getOrCreateKotlinClass(PlayerReportManager.class), null, null), null, 16);
    }
}
