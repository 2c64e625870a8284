/*
 * Supplies a VideoSearchAdapter built around a SearchApi. invoke casts e's result, computed from
 * the scope, its parameters and the SearchApi class, and constructs a fresh adapter each time.
 */
package app.di.definitions;

import app.search.remote.SearchApi;
import app.search2.VideoSearchAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class GenreFactory extends Lambda<VideoSearchAdapter> implements Function2<Scope, DefinitionParameters, VideoSearchAdapter> {
    /**
     * The lone INSTANCE carries no state and can be shared.
     */
    public static final GenreFactory INSTANCE = new GenreFactory();

    public GenreFactory() {
        super(2);
    }

    @Override
    public VideoSearchAdapter invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        return new VideoSearchAdapter((SearchApi) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", SearchApi.class, null, null));
    }
}
