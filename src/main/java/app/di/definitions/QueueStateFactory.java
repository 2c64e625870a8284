package app.di.definitions;

import app.api.remote.PlaylistRemote;
import app.media.playlist.PlaylistContainsAdapter;

/**
 * Same shape as PlayerStateFactory but builds a PlaylistContainsAdapter, asking for a
 * PlaylistRemote on each call.
 */
public final class QueueStateFactory extends w.w.c.j implements w.w.b.p {
    public static final QueueStateFactory INSTANCE = new QueueStateFactory();

    public QueueStateFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        return new PlaylistContainsAdapter((PlaylistRemote) h.d.b.a.a.e((v0.b.c.o.a) definitionScope, "$receiver", (v0.b.c.l.a) definitionParams, "it", PlaylistRemote.class, null, null));
    }
}
