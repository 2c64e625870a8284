/*
 * Koin definition lambda that builds a new CreatePlaylistUseCase from the PlaylistRemote returned
 * by the h.d.b.a.a.e call and an unqualified ItemTagFetcher from the same scope.
 */
package app.di.definitions;

import app.api.remote.PlaylistRemote;
import app.api.service.ItemTagFetcher;
import app.media.playlist.CreatePlaylistUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MediaSourceDefinition extends Lambda implements Function2 {
    public static final MediaSourceDefinition INSTANCE = new MediaSourceDefinition();

    public MediaSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        PlaylistRemote playlistRemote = (PlaylistRemote) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", PlaylistRemote.class, null, null);
        // These are the same two dependencies that ArtistSourceDefinition resolves; only the
        // constructed use case differs.
        return new CreatePlaylistUseCase(playlistRemote, (ItemTagFetcher) definitionScope2.get(Reflection.getOrCreateKotlinClass(ItemTagFetcher.class), null, null));
    }
}
