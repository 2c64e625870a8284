package app.di.definitions;

import app.api.remote.LibraryRemote;
import app.library.LibraryStateListAdapter;

public final class ItemMapperFactory extends w.w.c.j implements w.w.b.p {
    public static final ItemMapperFactory INSTANCE = new ItemMapperFactory();

    public ItemMapperFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        // Like ItemPresenterFactory and ItemStateFactory, this wraps a LibraryRemote, here in a
        // LibraryStateListAdapter.
        return new LibraryStateListAdapter((LibraryRemote) h.d.b.a.a.e((v0.b.c.o.a) definitionScope, "$receiver", (v0.b.c.l.a) definitionParams, "it", LibraryRemote.class, null, null));
    }
}
