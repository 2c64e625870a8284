/*
 * Builds a FetchContentTrackListUseCase from two remotes chosen by name. j0, given the scope, the
 * definition parameters and the "ALBUM_REPOSITORY" strings, returns the qualifier for the
 * AlbumRemote lookup. h0 returns the "PLAYLIST_REPOSITORY" qualifier for PlaylistDetailsRemote.
 * Both remotes are resolved with Scope.get and passed album first.
 */
package app.di.definitions;

import app.api.remote.AlbumRemote;
import app.api.remote.PlaylistDetailsRemote;
import app.content.FetchContentTrackListUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class PlaylistRepositoryFactory extends Lambda<FetchContentTrackListUseCase> implements Function2<Scope, DefinitionParameters, FetchContentTrackListUseCase> {
    public static final PlaylistRepositoryFactory INSTANCE = new PlaylistRepositoryFactory();

    public PlaylistRepositoryFactory() {
        super(2);
    }

    @Override
    public FetchContentTrackListUseCase invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        StringQualifier albumQualifier = h.d.b.a.a.j0($receiver, "$receiver", definitionParams, "it", "ALBUM_REPOSITORY", "name", "ALBUM_REPOSITORY");
        // Scope.get throws when no AlbumRemote is registered under this name, so invoke stops
        // before the playlist lookup runs.
        AlbumRemote albumRemote = (AlbumRemote) $receiver.get(Reflection.getOrCreateKotlinClass(AlbumRemote.class), albumQualifier, null);
        StringQualifier playlistQualifier = h.d.b.a.a.h0("PLAYLIST_REPOSITORY", "name", "PLAYLIST_REPOSITORY");
        // The null last get argument passes no definition parameters to the PlaylistDetailsRemote
        // definition.
        return new FetchContentTrackListUseCase(albumRemote, (PlaylistDetailsRemote) $receiver.get(Reflection.getOrCreateKotlinClass(PlaylistDetailsRemote.class), playlistQualifier, null));
    }
}
