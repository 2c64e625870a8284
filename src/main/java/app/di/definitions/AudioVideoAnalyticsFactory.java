/*
 * Builds a RoutingPlayerAnalytics from two PlaybackTracker instances drawn from the same Koin
 * scope, one under an audio name and one under a video name.
 */
package app.di.definitions;

import app.analytics2.PlaybackTracker;
import app.analytics3.RoutingPlayerAnalytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AudioVideoAnalyticsFactory extends Lambda implements Function2 {
    public static final AudioVideoAnalyticsFactory INSTANCE = new AudioVideoAnalyticsFactory();

    public AudioVideoAnalyticsFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        // Both get calls ask for the same PlaybackTracker type and differ only in the qualifier
        // slot, which is filled from the AUDIO_PLAYER_ANALYTICS and VIDEO_PLAYER_ANALYTICS names.
        // The audio tracker goes in as the first constructor argument and the video tracker as the
        // second, and the trailing null forwards no parameters.
        return new RoutingPlayerAnalytics((PlaybackTracker) definitionScope2.get(Reflection.getOrCreateKotlinClass(PlaybackTracker.class), h.d.b.a.a.j0(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", "AUDIO_PLAYER_ANALYTICS", "name", "AUDIO_PLAYER_ANALYTICS"), null), (PlaybackTracker) definitionScope2.get(Reflection.getOrCreateKotlinClass(PlaybackTracker.class), h.d.b.a.a.h0("VIDEO_PLAYER_ANALYTICS", "name", "VIDEO_PLAYER_ANALYTICS"), null));
    }
}
