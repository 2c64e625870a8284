package app.di.definitions;

import app.media.MediaLibraryAdapter;
import app.library.query.LibraryListFetcher;

/**
 * Wraps a LibraryListFetcher in a new MediaLibraryAdapter on each call. It is the only dependency.
 */
public final class AccountFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, MediaLibraryAdapter> {
    public static final AccountFactory INSTANCE = new AccountFactory();

    public AccountFactory() {
        super(2);
    }

    @Override
    public MediaLibraryAdapter p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        return new MediaLibraryAdapter((LibraryListFetcher) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", LibraryListFetcher.class, null, null));
    }
}
