/*
 * Wraps a PreferencesStore in a new SuggestLogger on each invoke. The store is obtained from e
 * with the scope, the definition parameters and the PreferencesStore class.
 */
package app.di.definitions;

import app.preferences.PreferencesStore;
import app.suggest.SuggestLogger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DetailMapperFactory extends Lambda<SuggestLogger> implements Function2<Scope, DefinitionParameters, SuggestLogger> {
    public static final DetailMapperFactory INSTANCE = new DetailMapperFactory();

    public DetailMapperFactory() {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2);
    }

    @Override
    public SuggestLogger invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        return new SuggestLogger((PreferencesStore) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", PreferencesStore.class, null, null));
    }
}
