/*
 * Koin definition lambda that builds a new AddTracksToPlaylistUseCase on each invoke. It uses the
 * PlaylistRemote returned by the h.d.b.a.a.e call and an ItemTagFetcher resolved from the same
 * scope without a qualifier.
 */
package app.di.definitions;

import app.api.remote.PlaylistRemote;
import app.api.service.ItemTagFetcher;
import app.media.playlist.AddTracksToPlaylistUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ArtistSourceDefinition extends Lambda implements Function2 {
    public static final ArtistSourceDefinition INSTANCE = new ArtistSourceDefinition();

    public ArtistSourceDefinition() {
        // Arity 2 matches the two arguments of invoke: the scope and the definition parameters.
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        PlaylistRemote playlistRemote = (PlaylistRemote) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", PlaylistRemote.class, null, null);
        return new AddTracksToPlaylistUseCase(playlistRemote, (ItemTagFetcher) definitionScope2.get(Reflection.getOrCreateKotlinClass(ItemTagFetcher.class), null, null));
    }
}
