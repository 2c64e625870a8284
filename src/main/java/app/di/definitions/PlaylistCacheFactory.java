package app.di.definitions;

import app.library.usecase.SaveToLocalLibraryUseCase;
import app.media.collection.MediaCollectionService;

/**
 * Wraps a MediaCollectionService in a new SaveToLocalLibraryUseCase. Every call returns a separate
 * use case.
 */
public final class PlaylistCacheFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, SaveToLocalLibraryUseCase> {
    public static final PlaylistCacheFactory INSTANCE = new PlaylistCacheFactory();

    public PlaylistCacheFactory() {
        super(2);
    }

    @Override
    public SaveToLocalLibraryUseCase p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        return new SaveToLocalLibraryUseCase((MediaCollectionService) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", MediaCollectionService.class, null, null));
    }
}
