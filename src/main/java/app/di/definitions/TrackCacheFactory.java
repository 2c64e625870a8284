package app.di.definitions;

import app.library.usecase.RemoveFromLocalLibraryUseCase;
import app.media.collection.MediaCollectionService;

/**
 * Wraps a MediaCollectionService in a new RemoveFromLocalLibraryUseCase. Every call returns a
 * separate use case.
 */
public final class TrackCacheFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, RemoveFromLocalLibraryUseCase> {
    public static final TrackCacheFactory INSTANCE = new TrackCacheFactory();

    public TrackCacheFactory() {
        super(2);
    }

    @Override
    public RemoveFromLocalLibraryUseCase p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        return new RemoveFromLocalLibraryUseCase((MediaCollectionService) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", MediaCollectionService.class, null, null));
    }
}
