/*
 * Builds a VideoPlayerAnalytics from an AnalyticsTracker and a ProgressionRepository taken from
 * the Koin scope passed to invoke.
 */
package app.di.definitions;

import app.analytics2.AnalyticsTracker;
import app.analytics3.VideoPlayerAnalytics;
import app.progression.api.ProgressionRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProgressServiceFactory extends Lambda implements Function2 {
    public static final ProgressServiceFactory INSTANCE = new ProgressServiceFactory();

    public ProgressServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        // The AnalyticsTracker is what e returns for the scope, the parameters and the class. The
        // ProgressionRepository get fills its qualifier slot from the QUB_PROGRESS_SERVICE name,
        // not the timeout-suffixed name that ProgressTimeoutFactory uses, and it forwards no
        // parameters.
        Scope definitionScope2 = (Scope) definitionScope;
        // null and 4 leave the constructor's third argument at its default
        return new VideoPlayerAnalytics((AnalyticsTracker) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", AnalyticsTracker.class, null, null), (ProgressionRepository) definitionScope2.get(Reflection.getOrCreateKotlinClass(ProgressionRepository.class), h.d.b.a.a.h0("QUB_PROGRESS_SERVICE", "name", "QUB_PROGRESS_SERVICE"), null), null, 4);
    }
}
