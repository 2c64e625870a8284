/*
 * Koin definition lambda that builds a new UpdatePlaylistUseCase from the PlaylistRemote returned
 * by the h.d.b.a.a.e call and an unqualified MediaCollectionService.
 */
package app.di.definitions;

import app.api.remote.PlaylistRemote;
import app.media.collection.MediaCollectionService;
import app.media.playlist.UpdatePlaylistUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TrackInfoDefinition extends Lambda implements Function2 {
    public static final TrackInfoDefinition INSTANCE = new TrackInfoDefinition();

    public TrackInfoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        PlaylistRemote playlistRemote = (PlaylistRemote) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", PlaylistRemote.class, null, null);
        // Unlike ArtistSourceDefinition and MediaSourceDefinition, the second dependency here is a
        // MediaCollectionService rather than an ItemTagFetcher.
        return new UpdatePlaylistUseCase(playlistRemote, (MediaCollectionService) definitionScope2.get(Reflection.getOrCreateKotlinClass(MediaCollectionService.class), null, null));
    }
}
