package app.di.definitions;

import app.analytics2.PlaybackTracker;
import app.analytics3.RoutingPlayerAnalytics;

public final class AudioVideoAnalyticsFactory extends w.w.c.j implements w.w.b.p {
    public static final AudioVideoAnalyticsFactory INSTANCE = new AudioVideoAnalyticsFactory();

    public AudioVideoAnalyticsFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        // Both arguments are PlaybackTracker, so only the names tell them apart. Swapping
        // AUDIO_PLAYER_ANALYTICS and VIDEO_PLAYER_ANALYTICS still compiles but swaps their roles.
        return new RoutingPlayerAnalytics((PlaybackTracker) definitionScope2.b(w.w.c.x.a(PlaybackTracker.class), h.d.b.a.a.j0(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", "AUDIO_PLAYER_ANALYTICS", "name", "AUDIO_PLAYER_ANALYTICS"), null), (PlaybackTracker) definitionScope2.b(w.w.c.x.a(PlaybackTracker.class), h.d.b.a.a.h0("VIDEO_PLAYER_ANALYTICS", "name", "VIDEO_PLAYER_ANALYTICS"), null));
    }
}
