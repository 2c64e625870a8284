package app.di2;

import app.player.api2.TrackApi;
import app.search.music.QobuzMusicSearchService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * The MusicSearchApi that the music search use cases ask for: the music API's search, on the
 * TrackApi bound by type with no name.
 */
public final class MusicSearchApiDefinition extends Lambda implements Function2 {
    public static final MusicSearchApiDefinition INSTANCE = new MusicSearchApiDefinition();

    public MusicSearchApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        return new QobuzMusicSearchService((TrackApi) scope.get(Reflection.getOrCreateKotlinClass(TrackApi.class), null, null));
    }
}
