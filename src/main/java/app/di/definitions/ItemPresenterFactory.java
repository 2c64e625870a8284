package app.di.definitions;

import app.api.remote.LibraryRemote;
import app.library.LibraryStateAdapter;

/**
 * Builds a LibraryStateAdapter from one LibraryRemote, the same type ItemMapperFactory and
 * ItemStateFactory wrap.
 */
public final class ItemPresenterFactory extends w.w.c.j implements w.w.b.p {
    public static final ItemPresenterFactory INSTANCE = new ItemPresenterFactory();

    public ItemPresenterFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        return new LibraryStateAdapter((LibraryRemote) h.d.b.a.a.e((v0.b.c.o.a) definitionScope, "$receiver", (v0.b.c.l.a) definitionParams, "it", LibraryRemote.class, null, null));
    }
}
