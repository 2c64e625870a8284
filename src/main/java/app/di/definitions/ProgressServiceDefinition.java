package app.di.definitions;

import app.analytics2.AnalyticsTracker;
import app.analytics3.MediaPlayerAnalytics;
import app.progression.api.ProgressionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import support.dsl.KoinDsl;

/**
 * Definition that builds MediaPlayerAnalytics with the tracker and a progression repository.
 */
public final class ProgressServiceDefinition extends Lambda implements Function2 {
    public static final ProgressServiceDefinition INSTANCE = new ProgressServiceDefinition();

    public ProgressServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) KoinDsl.getChecked(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", AnalyticsTracker.class, null, null);
        // ProgressionRepository has to come from the QUB_PROGRESS_SERVICE qualifier.
        v0.b.c.m.b named = KoinDsl.named("QUB_PROGRESS_SERVICE", "name", "QUB_PROGRESS_SERVICE");
        // The third argument is passed as null, together with the trailing 4.
        return new MediaPlayerAnalytics(analyticsTracker, (ProgressionRepository) definitionScope2.b(Reflection.a(ProgressionRepository.class), named, null), null, 4);
    }
}
