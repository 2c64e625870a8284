/*
 * Builds a RemoveFromLocalLibraryUseCase on each invoke. It gives the use case the
 * MediaCollectionService that e returns for the scope, the definition parameters and the
 * MediaCollectionService class.
 */
package app.di.definitions;

import app.library.usecase.RemoveFromLocalLibraryUseCase;
import app.media.collection.MediaCollectionService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TrackCacheFactory extends Lambda<RemoveFromLocalLibraryUseCase> implements Function2<Scope, DefinitionParameters, RemoveFromLocalLibraryUseCase> {
    public static final TrackCacheFactory INSTANCE = new TrackCacheFactory();

    public TrackCacheFactory() {
        super(2);
    }

    @Override
    public RemoveFromLocalLibraryUseCase invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        // $receiver is only an alias for the scope; it is passed to e together with the string
        // "$receiver", and the parameters go with the string "it".
        Scope $receiver = definitionScope;
        return new RemoveFromLocalLibraryUseCase((MediaCollectionService) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", MediaCollectionService.class, null, null));
    }
}
