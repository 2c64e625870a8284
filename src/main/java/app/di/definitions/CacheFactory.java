/*
 * Builds a VideoSeriesSearchAdapter around one SearchApi. invoke passes its scope and parameters
 * to e, with the strings "$receiver" and "it" and the SearchApi class, and casts what comes back.
 * A value of another type raises ClassCastException.
 */
package app.di.definitions;

import app.search.remote.SearchApi;
import app.search2.VideoSeriesSearchAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CacheFactory extends Lambda<VideoSeriesSearchAdapter> implements Function2<Scope, DefinitionParameters, VideoSeriesSearchAdapter> {
    public static final CacheFactory INSTANCE = new CacheFactory();

    public CacheFactory() {
        super(2);
    }

    @Override
    public VideoSeriesSearchAdapter invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        return new VideoSeriesSearchAdapter((SearchApi) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", SearchApi.class, null, null));
    }
}
