/*
 * Builds a SaveToLocalLibraryUseCase around a MediaCollectionService and creates a new use case on
 * each invoke. The service is e's result for the scope, the definition parameters and the
 * MediaCollectionService class.
 */
package app.di.definitions;

import app.library.usecase.SaveToLocalLibraryUseCase;
import app.media.collection.MediaCollectionService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaylistCacheFactory extends Lambda<SaveToLocalLibraryUseCase> implements Function2<Scope, DefinitionParameters, SaveToLocalLibraryUseCase> {
    /**
     * Created when the class loads; with no fields, this one object can stand for the definition.
     */
    public static final PlaylistCacheFactory INSTANCE = new PlaylistCacheFactory();

    public PlaylistCacheFactory() {
        super(2);
    }

    @Override
    public SaveToLocalLibraryUseCase invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        return new SaveToLocalLibraryUseCase((MediaCollectionService) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", MediaCollectionService.class, null, null));
    }
}
