package app.di.definitions;

import app.api.remote.LibraryRemote;
import app.library.LibraryStateCheckAdapter;

public final class ItemStateFactory extends w.w.c.j implements w.w.b.p {
    public static final ItemStateFactory INSTANCE = new ItemStateFactory();

    public ItemStateFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        // The third LibraryRemote wrapper, alongside ItemPresenterFactory and ItemMapperFactory,
        // builds a LibraryStateCheckAdapter.
        return new LibraryStateCheckAdapter((LibraryRemote) h.d.b.a.a.e((v0.b.c.o.a) definitionScope, "$receiver", (v0.b.c.l.a) definitionParams, "it", LibraryRemote.class, null, null));
    }
}
