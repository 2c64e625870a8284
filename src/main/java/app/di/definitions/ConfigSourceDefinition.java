/*
 * Koin definition lambda that wraps the RecentRepository returned by the h.d.b.a.a.e call in a new
 * RecommendationsAdapter on each invoke; it does no other scope lookups.
 */
package app.di.definitions;

import app.recent.api.RecentRepository;
import app.recommendation.RecommendationsAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConfigSourceDefinition extends Lambda implements Function2 {
    public static final ConfigSourceDefinition INSTANCE = new ConfigSourceDefinition();

    public ConfigSourceDefinition() {
        // Arity 2 matches the two arguments of invoke: the scope and the parameters.
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        return new RecommendationsAdapter((RecentRepository) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", RecentRepository.class, null, null));
    }
}
