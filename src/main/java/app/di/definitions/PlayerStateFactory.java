package app.di.definitions;

import app.api.remote.PlaylistRemote;
import app.media.playlist.PlaylistExistsAdapter;

/**
 * Wraps a PlaylistRemote in a PlaylistExistsAdapter, the same type QueueStateFactory and
 * PlaybackServiceFactory request.
 */
public final class PlayerStateFactory extends w.w.c.j implements w.w.b.p {
    public static final PlayerStateFactory INSTANCE = new PlayerStateFactory();

    public PlayerStateFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        return new PlaylistExistsAdapter((PlaylistRemote) h.d.b.a.a.e((v0.b.c.o.a) definitionScope, "$receiver", (v0.b.c.l.a) definitionParams, "it", PlaylistRemote.class, null, null));
    }
}
