package app.di.definitions;

import app.api.remote.RemoteMarkerOne;
import app.library.LibraryAdapter;

/**
 * Wraps a RemoteMarkerOne in a LibraryAdapter. Every call returns a newly constructed adapter.
 */
public final class PlaybackEngineFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, LibraryAdapter> {
    public static final PlaybackEngineFactory INSTANCE = new PlaybackEngineFactory();

    public PlaybackEngineFactory() {
        super(2);
    }

    @Override
    public LibraryAdapter p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        return new LibraryAdapter((RemoteMarkerOne) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", RemoteMarkerOne.class, null, null));
    }
}
