/*
 * Koin definition lambda that builds a new SearchQueryAdapter around a SearchApi resolved from the
 * scope.
 */
package app.di.definitions;

import app.search.remote.SearchApi;
import app.search2.SearchQueryAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingsServiceFactory extends Lambda implements Function2 {
    public static final SettingsServiceFactory INSTANCE = new SettingsServiceFactory();
    public SettingsServiceFactory() {
        super(2);
    }

    public final SearchQueryAdapter invoke(Scope it, DefinitionParameters params) {
        // The SearchApi comes from h.d.b.a.a.e, called with the scope, the params, the class and
        // two null arguments. A failed lookup or cast stops the adapter from being built.
        return new SearchQueryAdapter((SearchApi) h.d.b.a.a.e(it, "$receiver", params, "it", SearchApi.class, null, null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        Scope scope = (Scope) receiver;
        return invoke(scope, definitionParams);
    }
}
