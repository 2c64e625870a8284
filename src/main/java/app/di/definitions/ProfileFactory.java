package app.di.definitions;

import app.local.LocalLibraryAdapter;
import app.media.collection.MediaCollectionService;

/**
 * Wraps a MediaCollectionService in a new LocalLibraryAdapter on each call. It is the only
 * constructor argument.
 */
public final class ProfileFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, LocalLibraryAdapter> {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    public ProfileFactory() {
        super(2);
    }

    @Override
    public LocalLibraryAdapter p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        return new LocalLibraryAdapter((MediaCollectionService) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", MediaCollectionService.class, null, null));
    }
}
