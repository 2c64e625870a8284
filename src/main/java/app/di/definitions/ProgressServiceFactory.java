package app.di.definitions;

import app.analytics2.AnalyticsTracker;
import app.analytics3.VideoPlayerAnalytics;
import app.progression.api.ProgressionRepository;

/**
 * The AnalyticsTracker here is the app.analytics2 type, not the app.analytics3 class of the same
 * name that AnalyticsFactory builds.
 */
public final class ProgressServiceFactory extends w.w.c.j implements w.w.b.p {
    public static final ProgressServiceFactory INSTANCE = new ProgressServiceFactory();

    public ProgressServiceFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        // The ProgressionRepository is requested under QUB_PROGRESS_SERVICE, not the timeout
        // variant ProgressTimeoutFactory uses.
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        // null and 4 leave the constructor's third argument at its default
        return new VideoPlayerAnalytics((AnalyticsTracker) h.d.b.a.a.e(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", AnalyticsTracker.class, null, null), (ProgressionRepository) definitionScope2.b(w.w.c.x.a(ProgressionRepository.class), h.d.b.a.a.h0("QUB_PROGRESS_SERVICE", "name", "QUB_PROGRESS_SERVICE"), null), null, 4);
    }
}
