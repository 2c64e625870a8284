package app.di.definitions;

import app.api.remote.RemoteMarkerOne;
import app.library.LibraryFetchAdapter;

public final class ListMapperFactory extends w.w.c.j implements w.w.b.p {
    public static final ListMapperFactory INSTANCE = new ListMapperFactory();

    public ListMapperFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        // Wraps a RemoteMarkerOne in a LibraryFetchAdapter, the same type ItemFactory requests for
        // LibraryRepositoryAdapter.
        return new LibraryFetchAdapter((RemoteMarkerOne) h.d.b.a.a.e((v0.b.c.o.a) definitionScope, "$receiver", (v0.b.c.l.a) definitionParams, "it", RemoteMarkerOne.class, null, null));
    }
}
