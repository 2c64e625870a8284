/*
 * Produces a new SearchByDateAdapter on each invoke. It wraps the SearchApi that e returns for the
 * scope, the definition parameters and the SearchApi class, and casts that value before the
 * constructor sees it.
 */
package app.di.definitions;

import app.search.remote.SearchApi;
import app.search2.SearchByDateAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ArtistCacheFactory extends Lambda<SearchByDateAdapter> implements Function2<Scope, DefinitionParameters, SearchByDateAdapter> {
    public static final ArtistCacheFactory INSTANCE = new ArtistCacheFactory();

    public ArtistCacheFactory() {
        // The Kotlin Lambda base records arity 2, matching Function2.
        super(2);
    }

    @Override
    public SearchByDateAdapter invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        return new SearchByDateAdapter((SearchApi) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", SearchApi.class, null, null));
    }
}
