/*
 * Koin definition lambda that builds a new MusicPlaylistSearchAdapter around a SearchApi from the
 * scope each time it is invoked.
 */
package app.di.definitions;

import app.search.remote.SearchApi;
import app.search2.MusicPlaylistSearchAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PreferencesServiceFactory extends Lambda implements Function2 {
    public static final PreferencesServiceFactory INSTANCE = new PreferencesServiceFactory();
    public PreferencesServiceFactory() {
        super(2);
    }

    public final MusicPlaylistSearchAdapter invoke(Scope it, DefinitionParameters params) {
        // The SearchApi comes from h.d.b.a.a.e, given the scope, the params and the class with two
        // null trailing arguments. The same lookup feeds SettingsServiceFactory and
        // StreamSourceFactory.
        return new MusicPlaylistSearchAdapter((SearchApi) h.d.b.a.a.e(it, "$receiver", params, "it", SearchApi.class, null, null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        Scope scope = (Scope) receiver;
        return invoke(scope, definitionParams);
    }
}
