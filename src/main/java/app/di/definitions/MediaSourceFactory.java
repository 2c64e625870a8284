package app.di.definitions;

import app.library.provider2.LibraryRepository;
import app.library.query.LibraryListFetcher;
import app.media.collection.MediaCollectionService;
import app.preferences.PreferencesStore;

public final class MediaSourceFactory extends w.w.c.j implements w.w.b.p {
    public static final MediaSourceFactory INSTANCE = new MediaSourceFactory();

    public MediaSourceFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        // This LibraryRepository is the app.library.provider2 class. It takes a
        // LibraryListFetcher, a MediaCollectionService and a PreferencesStore, all requested
        // without a name.
        return new LibraryRepository((LibraryListFetcher) h.d.b.a.a.e(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", LibraryListFetcher.class, null, null), (MediaCollectionService) definitionScope2.b(w.w.c.x.a(MediaCollectionService.class), null, null), (PreferencesStore) definitionScope2.b(w.w.c.x.a(PreferencesStore.class), null, null));
    }
}
