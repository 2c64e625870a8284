/*
 * Builds a RemoveTracksFromPlaylistUseCase from a PlaylistRemote and a MediaCollectionService
 * taken from the Koin scope passed to invoke.
 */
package app.di.definitions;

import app.api.remote.PlaylistRemote;
import app.media.collection.MediaCollectionService;
import app.media.playlist.RemoveTracksFromPlaylistUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaybackServiceFactory extends Lambda implements Function2 {
    public static final PlaybackServiceFactory INSTANCE = new PlaybackServiceFactory();

    public PlaybackServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        // The PlaylistRemote is what e returns for the scope, the parameters and the class. The
        // MediaCollectionService follows through an unqualified get that forwards no parameters,
        // so a missing definition or a wrong type from either lookup throws before the use case is
        // built.
        return new RemoveTracksFromPlaylistUseCase((PlaylistRemote) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", PlaylistRemote.class, null, null), (MediaCollectionService) definitionScope2.get(Reflection.getOrCreateKotlinClass(MediaCollectionService.class), null, null));
    }
}
