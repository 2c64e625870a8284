/*
 * Builds a MusicSearchUseCase2 from two inputs, passed to the constructor in this order. The first
 * is a MusicSearchApi returned by e for the scope, the definition parameters and the
 * MusicSearchApi class. The second is a SearchQuerySource resolved by type with Scope.get. Each
 * invoke creates a new use case.
 */
package app.di.definitions;

import app.search.music.MusicSearchApi;
import app.search.api.SearchQuerySource;
import app.search2.MusicSearchUseCase2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SubscriptionFactory extends Lambda<MusicSearchUseCase2> implements Function2<Scope, DefinitionParameters, MusicSearchUseCase2> {
    public static final SubscriptionFactory INSTANCE = new SubscriptionFactory();

    public SubscriptionFactory() {
        super(2);
    }

    @Override
    public MusicSearchUseCase2 invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        MusicSearchApi musicSearchApi = (MusicSearchApi) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", MusicSearchApi.class, null, null);
        // Null qualifier and null parameters mean the unnamed SearchQuerySource definition is
        // resolved with no extra arguments.
        return new MusicSearchUseCase2(musicSearchApi, (SearchQuerySource) $receiver.get(Reflection.getOrCreateKotlinClass(SearchQuerySource.class), null, null));
    }
}
