/*
 * Builds a MusicSearchUseCase from two inputs, passed to the constructor in this order. The first
 * is a MusicSearchApi taken from e with the scope, the definition parameters and the
 * MusicSearchApi class. The second is a SearchQuerySource resolved by type through Scope.get. Each
 * invoke makes a new use case.
 */
package app.di.definitions;

import app.search.music.MusicSearchApi;
import app.search.api.SearchQuerySource;
import app.search2.MusicSearchUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ListenerBinderFactory extends Lambda<MusicSearchUseCase> implements Function2<Scope, DefinitionParameters, MusicSearchUseCase> {
    public static final ListenerBinderFactory INSTANCE = new ListenerBinderFactory();

    public ListenerBinderFactory() {
        super(2);
    }

    @Override
    public MusicSearchUseCase invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        MusicSearchApi musicSearchApi = (MusicSearchApi) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", MusicSearchApi.class, null, null);
        // No qualifier is passed, so only an unnamed SearchQuerySource definition matches.
        return new MusicSearchUseCase(musicSearchApi, (SearchQuerySource) $receiver.get(Reflection.getOrCreateKotlinClass(SearchQuerySource.class), null, null));
    }
}
