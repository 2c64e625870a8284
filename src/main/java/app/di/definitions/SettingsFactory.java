/*
 * Builds a FetchHomeContentUseCase around a PageSource; ModuleConfig registers this object as the
 * factory definition for PageFetcher.
 */
package app.di.definitions;

import app.media.home.FetchHomeContentUseCase;
import app.media.paging.PageSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingsFactory extends Lambda implements Function2 {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        // ModuleConfig also declares PageSource as a factory, so each use case built here can
        // receive a fresh HomeScreenProvider from RetrofitV2ClientFactory.
        return new FetchHomeContentUseCase((PageSource) h.d.b.a.a.e((Scope) definitionScope, "$receiver", (DefinitionParameters) definitionParams, "it", PageSource.class, null, null));
    }
}
