package app.di.definitions;

import app.api.remote.PlaylistRemote;
import app.api.service.ItemTagFetcher;
import app.media.playlist.CreatePlaylistUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import support.dsl.KoinDsl;

/**
 * Definition that builds CreatePlaylistUseCase from PlaylistRemote and ItemTagFetcher.
 */
public final class MediaSourceDefinition extends Lambda implements Function2 {
    public static final MediaSourceDefinition INSTANCE = new MediaSourceDefinition();

    public MediaSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        PlaylistRemote playlistRemote = (PlaylistRemote) KoinDsl.getChecked(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", PlaylistRemote.class, null, null);
        // ItemTagFetcher is requested without a qualifier, so the default registration is used.
        return new CreatePlaylistUseCase(playlistRemote, (ItemTagFetcher) definitionScope2.b(Reflection.a(ItemTagFetcher.class), null, null));
    }
}
