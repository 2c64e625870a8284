package app.di.definitions;

import app.api.remote.ContentSearchRemote;
import app.api.remote.PlaylistDetailsRemote;
import app.media.detail.PlaylistRepository;
import app.preferences.PreferencesStore;

/**
 * Builds a PlaylistRepository from a ContentSearchRemote, a PlaylistDetailsRemote and a
 * PreferencesStore, in that constructor order.
 */
public final class PlaylistDefinition extends w.w.c.j implements w.w.b.p {
    public static final PlaylistDefinition INSTANCE = new PlaylistDefinition();

    public PlaylistDefinition() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        // Only the PlaylistDetailsRemote lookup carries a name, PLAYLIST_LOCAL_PROVIDER, and it
        // must match the name that binding is declared with.
        return new PlaylistRepository((ContentSearchRemote) h.d.b.a.a.e(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", ContentSearchRemote.class, null, null), (PlaylistDetailsRemote) definitionScope2.b(w.w.c.x.a(PlaylistDetailsRemote.class), h.d.b.a.a.h0("PLAYLIST_LOCAL_PROVIDER", "name", "PLAYLIST_LOCAL_PROVIDER"), null), (PreferencesStore) definitionScope2.b(w.w.c.x.a(PreferencesStore.class), null, null));
    }
}
