package app.di.definitions;

import app.config.dto.ConfigRepository;
import app.network.RequestBuilder;
import app.search.SearchService2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import support.dsl.KoinDsl;

/**
 * Definition that builds SearchService2. The arity of 2 passed to super matches the two invoke
 * arguments.
 */
public final class SearchServiceDefinition extends Lambda implements Function2 {
    public static final SearchServiceDefinition INSTANCE = new SearchServiceDefinition();

    public SearchServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        v0.b.c.l.a definitionParams2 = (v0.b.c.l.a) definitionParams;
        ConfigRepository configRepository = (ConfigRepository) KoinDsl.getChecked(definitionScope2, "$receiver", definitionParams2, "it", ConfigRepository.class, null, null);
        // The RequestBuilder has to be registered under QUB_NETWORK_SEARCH_MOSHI. An unqualified
        // RequestBuilder is not used here.
        v0.b.c.m.b named = KoinDsl.named("QUB_NETWORK_SEARCH_MOSHI", "name", "QUB_NETWORK_SEARCH_MOSHI");
        return new SearchService2(configRepository, (RequestBuilder) definitionScope2.b(Reflection.a(RequestBuilder.class), named, null));
    }
}
