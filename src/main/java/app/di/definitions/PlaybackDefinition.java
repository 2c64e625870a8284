package app.di.definitions;

import app.download2.DownloadController;
import app.logging.Logger2;
import app.logging2.MusicDownloadManager;
import app.player.api2.TrackApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import support.dsl.KoinDsl;

/**
 * Despite the class name, this produces a MusicDownloadManager.
 */
public final class PlaybackDefinition extends Lambda implements Function2 {
    public static final PlaybackDefinition INSTANCE = new PlaybackDefinition();

    public PlaybackDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        TrackApi trackApi = (TrackApi) KoinDsl.getChecked(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", TrackApi.class, null, null);
        // DownloadController and Logger2 are both requested without qualifiers. Their order must
        // follow the MusicDownloadManager constructor.
        return new MusicDownloadManager(trackApi, (DownloadController) definitionScope2.b(Reflection.a(DownloadController.class), null, null), (Logger2) definitionScope2.b(Reflection.a(Logger2.class), null, null));
    }
}
