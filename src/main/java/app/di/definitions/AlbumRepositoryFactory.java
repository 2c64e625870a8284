/*
 * Builds a FetchContentTrackIdListUseCase from two remotes chosen by name. j0 receives the scope,
 * the definition parameters and the "ALBUM_REPOSITORY" strings, and returns the StringQualifier
 * for the AlbumRemote lookup. h0 returns the "PLAYLIST_REPOSITORY" qualifier for
 * PlaylistDetailsRemote. Both remotes are resolved with Scope.get.
 */
package app.di.definitions;

import app.api.remote.AlbumRemote;
import app.api.remote.PlaylistDetailsRemote;
import app.content.FetchContentTrackIdListUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class AlbumRepositoryFactory extends Lambda<FetchContentTrackIdListUseCase> implements Function2<Scope, DefinitionParameters, FetchContentTrackIdListUseCase> {
    public static final AlbumRepositoryFactory INSTANCE = new AlbumRepositoryFactory();

    public AlbumRepositoryFactory() {
        super(2);
    }

    @Override
    public FetchContentTrackIdListUseCase invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        // The qualifier must match the name under which AlbumRemote is registered; a lookup under
        // a different name resolves a different definition or fails.
        StringQualifier albumQualifier = h.d.b.a.a.j0($receiver, "$receiver", definitionParams, "it", "ALBUM_REPOSITORY", "name", "ALBUM_REPOSITORY");
        AlbumRemote albumRemote = (AlbumRemote) $receiver.get(Reflection.getOrCreateKotlinClass(AlbumRemote.class), albumQualifier, null);
        StringQualifier playlistQualifier = h.d.b.a.a.h0("PLAYLIST_REPOSITORY", "name", "PLAYLIST_REPOSITORY");
        // Argument order follows the constructor, with AlbumRemote first and PlaylistDetailsRemote
        // second. The null last argument to get passes no definition parameters on.
        return new FetchContentTrackIdListUseCase(albumRemote, (PlaylistDetailsRemote) $receiver.get(Reflection.getOrCreateKotlinClass(PlaylistDetailsRemote.class), playlistQualifier, null));
    }
}
