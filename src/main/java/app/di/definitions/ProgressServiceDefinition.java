/*
 * Koin definition lambda that builds a new MediaPlayerAnalytics on each invoke. It passes an
 * AnalyticsTracker from the h.d.b.a.a.e call and the ProgressionRepository registered under
 * QUB_PROGRESS_SERVICE.
 */
package app.di.definitions;

import app.analytics2.AnalyticsTracker;
import app.analytics3.MediaPlayerAnalytics;
import app.progression.api.ProgressionRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ProgressServiceDefinition extends Lambda implements Function2 {
    public static final ProgressServiceDefinition INSTANCE = new ProgressServiceDefinition();

    public ProgressServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", AnalyticsTracker.class, null, null);
        StringQualifier named = h.d.b.a.a.h0("QUB_PROGRESS_SERVICE", "name", "QUB_PROGRESS_SERVICE");
        // The null dispatcher is paired with the mask value 4. This is the same pattern that
        // VideoPlayerAnalytics's constructor reads to substitute Dispatchers.getIO() for the
        // passed dispatcher.
        return new MediaPlayerAnalytics(analyticsTracker, (ProgressionRepository) definitionScope2.get(Reflection.getOrCreateKotlinClass(ProgressionRepository.class), named, null), null, 4);
    }
}
