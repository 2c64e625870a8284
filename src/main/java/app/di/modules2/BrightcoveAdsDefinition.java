/*
 * Koin definition lambda that builds a PlaybackController from a Catalog and an AdRequestBuilder,
 * both taken from the scope.
 */
package app.di.modules2;

import com.brightcove.player.edge.Catalog;

import app.videoplayer.ads.AdRequestBuilder;
import app.video.player.playback.PlaybackController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class BrightcoveAdsDefinition extends Lambda implements Function2 {
    public static final BrightcoveAdsDefinition INSTANCE = new BrightcoveAdsDefinition();

    public BrightcoveAdsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope definitionScope = (Scope) scope;
        Catalog catalog = (Catalog) h.d.b.a.a.e(definitionScope, "$receiver", (DefinitionParameters) parameters, "it", Catalog.class, null, null);
        // The AdRequestBuilder is requested with a qualifier argument, so it must be registered
        // under that qualifier and not only by type. PlaybackEngineDefinition passes a different
        // qualifier for the same type and so gets a different builder.
        return new PlaybackController(catalog, (AdRequestBuilder) definitionScope.get(Reflection.getOrCreateKotlinClass(AdRequestBuilder.class), h.d.b.a.a.h0("AD_PROVIDER_BRIGHTCOVE", "name", "AD_PROVIDER_BRIGHTCOVE"), null));
    }
}
