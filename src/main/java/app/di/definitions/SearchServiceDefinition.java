/*
 * Koin definition lambda that builds a new SearchService2 from a ConfigRepository, taken from the
 * h.d.b.a.a.e call, and the RequestBuilder bound under QUB_NETWORK_SEARCH_MOSHI.
 */
package app.di.definitions;

import app.config.dto.ConfigRepository;
import app.network.RequestBuilder;
import app.search.SearchService2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class SearchServiceDefinition extends Lambda implements Function2 {
    public static final SearchServiceDefinition INSTANCE = new SearchServiceDefinition();

    public SearchServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        DefinitionParameters definitionParams2 = (DefinitionParameters) definitionParams;
        ConfigRepository configRepository = (ConfigRepository) h.d.b.a.a.e(definitionScope2, "$receiver", definitionParams2, "it", ConfigRepository.class, null, null);
        // This name differs from the QUB_NETWORK_MOSHI_V2 qualifier that AuthClientDefinition uses
        // for its RequestBuilder. The search service and the catalog service therefore draw on
        // separately named RequestBuilder bindings.
        StringQualifier named = h.d.b.a.a.h0("QUB_NETWORK_SEARCH_MOSHI", "name", "QUB_NETWORK_SEARCH_MOSHI");
        return new SearchService2(configRepository, (RequestBuilder) definitionScope2.get(Reflection.getOrCreateKotlinClass(RequestBuilder.class), named, null));
    }
}
