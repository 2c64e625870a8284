/*
 * Joins two EventTracker bindings into one CompositeAnalytics, so a holder of the composite
 * reaches both trackers. invoke resolves each tracker under its own named qualifier and passes
 * them as a fixed two-element list.
 */
package app.di2;

import app.analytics2.EventTracker;
import app.analytics3.CompositeAnalytics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnalyticsServicesDefinition extends Lambda implements Function2 {
    public static final AnalyticsServicesDefinition INSTANCE = new AnalyticsServicesDefinition();

    public AnalyticsServicesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The list order is fixed: the ANALYTICS_SEGMENT tracker first, then the
        // ANALYTICS_FIREBASE one. Any order-dependent dispatch in CompositeAnalytics follows that
        // order. Both named bindings must exist, or the lookup throws before the composite is
        // built.
        return new CompositeAnalytics(CollectionsKt.listOf(new EventTracker[]{(EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), h.d.b.a.a.h0("ANALYTICS_SEGMENT", "name", "ANALYTICS_SEGMENT"), null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), h.d.b.a.a.h0("ANALYTICS_FIREBASE", "name", "ANALYTICS_FIREBASE"), null)}));
    }
}
