package app.di.definitions;

import app.api.remote.PlaylistRemote;
import app.media.playlist.PlaylistStateAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import support.dsl.KoinDsl;

/**
 * Despite the class name, this produces a PlaylistStateAdapter built only from PlaylistRemote.
 */
public final class TrackSourceDefinition extends Lambda implements Function2 {
    public static final TrackSourceDefinition INSTANCE = new TrackSourceDefinition();

    public TrackSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        return new PlaylistStateAdapter((PlaylistRemote) KoinDsl.getChecked(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", PlaylistRemote.class, null, null));
    }
}
