/*
 * Koin definition lambda that builds a new SearchSuggestionsAdapter on each call, wrapping a
 * FamilyPageApi taken from the scope.
 */
package app.di.definitions;

import app.search.remote.FamilyPageApi;
import app.search2.SearchSuggestionsAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CacheServiceFactory extends Lambda implements Function2 {
    public static final CacheServiceFactory INSTANCE = new CacheServiceFactory();
    public CacheServiceFactory() {
        super(2);
    }

    public final SearchSuggestionsAdapter invoke(Scope it, DefinitionParameters params) {
        // The FamilyPageApi comes from h.d.b.a.a.e, which is given the scope, the params and the
        // class, with both trailing arguments null. A result of any other type fails this cast
        // with ClassCastException.
        return new SearchSuggestionsAdapter((FamilyPageApi) h.d.b.a.a.e(it, "$receiver", params, "it", FamilyPageApi.class, null, null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        Scope scope = (Scope) receiver;
        return invoke(scope, definitionParams);
    }
}
