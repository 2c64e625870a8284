package app.di.definitions;

import app.api.remote.PlaylistRemote;
import app.media.collection.MediaCollectionService;
import app.media.playlist.UpdatePlaylistUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import support.dsl.KoinDsl;

/**
 * Despite the class name, this produces UpdatePlaylistUseCase from PlaylistRemote and
 * MediaCollectionService.
 */
public final class TrackInfoDefinition extends Lambda implements Function2 {
    public static final TrackInfoDefinition INSTANCE = new TrackInfoDefinition();

    public TrackInfoDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        PlaylistRemote playlistRemote = (PlaylistRemote) KoinDsl.getChecked(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", PlaylistRemote.class, null, null);
        // MediaCollectionService is requested without a qualifier. Argument order follows the use
        // case constructor.
        return new UpdatePlaylistUseCase(playlistRemote, (MediaCollectionService) definitionScope2.b(Reflection.a(MediaCollectionService.class), null, null));
    }
}
