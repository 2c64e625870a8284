package app.di.definitions;

import app.analytics2.PlaybackTracker;
import app.logging2.PlaylistPlayer;
import app.player.api2.PlaybackEngine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import support.dsl.KoinDsl;

/**
 * Despite the class name, this produces a PlaylistPlayer from PlaybackEngine and PlaybackTracker.
 */
public final class SearchResultDefinition extends Lambda implements Function2 {
    public static final SearchResultDefinition INSTANCE = new SearchResultDefinition();

    public SearchResultDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        PlaybackEngine playbackEngine = (PlaybackEngine) KoinDsl.getChecked(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", PlaybackEngine.class, null, null);
        // PlaybackTracker is requested without a qualifier, so exactly one unqualified tracker
        // registration is expected.
        return new PlaylistPlayer(playbackEngine, (PlaybackTracker) definitionScope2.b(Reflection.a(PlaybackTracker.class), null, null));
    }
}
