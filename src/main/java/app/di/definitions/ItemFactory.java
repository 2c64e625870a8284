package app.di.definitions;

import app.api.remote.RemoteMarkerOne;
import app.library.LibraryRepositoryAdapter;

public final class ItemFactory extends w.w.c.j implements w.w.b.p {
    public static final ItemFactory INSTANCE = new ItemFactory();

    public ItemFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        // Wraps a RemoteMarkerOne in a LibraryRepositoryAdapter, while ListMapperFactory builds a
        // LibraryFetchAdapter from the same type.
        return new LibraryRepositoryAdapter((RemoteMarkerOne) h.d.b.a.a.e((v0.b.c.o.a) definitionScope, "$receiver", (v0.b.c.l.a) definitionParams, "it", RemoteMarkerOne.class, null, null));
    }
}
