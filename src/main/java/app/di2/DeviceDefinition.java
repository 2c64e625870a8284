/*
 * Produces a BrightcovePlayerAdapter around the BrightcovePlayerService held by the Koin scope.
 * invoke first checks that its two arguments are non-null, then resolves the service and wraps it.
 */
package app.di2;

import app.player.brightcove.BrightcovePlayerAdapter;
import app.videoplayer.BrightcovePlayerService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DeviceDefinition extends Lambda implements Function2 {
    public static final DeviceDefinition INSTANCE = new DeviceDefinition();

    public DeviceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // These checks run before the service lookup, so a null argument fails without touching
        // the scope. Whatever the parameters contain has no effect on the adapter.
        Intrinsics.checkNotNullParameter(params, "it");
        // Adapts whatever BrightcovePlayerService the scope holds, found by type with no qualifier.
        // A new adapter is built on every call.
        return new BrightcovePlayerAdapter((BrightcovePlayerService) scope.get(Reflection.getOrCreateKotlinClass(BrightcovePlayerService.class), null, null));
    }
}
