/*
 * Koin definition lambda that builds a new PlaylistPlayer from a PlaybackEngine, taken from the
 * h.d.b.a.a.e call, and the unqualified PlaybackTracker binding.
 */
package app.di.definitions;

import app.analytics2.PlaybackTracker;
import app.logging2.PlaylistPlayer;
import app.player.api2.PlaybackEngine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SearchResultDefinition extends Lambda implements Function2 {
    public static final SearchResultDefinition INSTANCE = new SearchResultDefinition();

    public SearchResultDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        PlaybackEngine playbackEngine = (PlaybackEngine) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", PlaybackEngine.class, null, null);
        // PlaybackTracker is looked up by interface. Any implementing class bound to it without a
        // qualifier, VideoPlayerAnalytics among the possible ones, is what the player receives.
        return new PlaylistPlayer(playbackEngine, (PlaybackTracker) definitionScope2.get(Reflection.getOrCreateKotlinClass(PlaybackTracker.class), null, null));
    }
}
