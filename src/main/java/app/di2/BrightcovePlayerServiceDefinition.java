package app.di2;

import app.analytics2.AnalyticsTracker;
import app.videoplayer.CatalogPlayerService;
import com.brightcove.player.edge.Catalog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * The BrightcovePlayerService that DeviceDefinition adapts: the catalogue player on the Brightcove
 * Catalog and the app's AnalyticsTracker, both found by type with no qualifier.
 */
public final class BrightcovePlayerServiceDefinition extends Lambda implements Function2 {
    public static final BrightcovePlayerServiceDefinition INSTANCE = new BrightcovePlayerServiceDefinition();

    public BrightcovePlayerServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        return new CatalogPlayerService((Catalog) scope.get(Reflection.getOrCreateKotlinClass(Catalog.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
