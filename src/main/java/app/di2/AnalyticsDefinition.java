/*
 * Builds a SegmentAnalyticsTracker for Koin. invoke receives the resolving Scope and the call's
 * DefinitionParameters, checks both are non-null, then pairs a Segment Analytics client with the
 * scope's PreferencesStore.
 */
package app.di2;

import app.preferences.PreferencesStore;
import app.analytics.SegmentAnalyticsTracker;
import com.segment.analytics.Analytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnalyticsDefinition extends Lambda implements Function2 {
    public static final AnalyticsDefinition INSTANCE = new AnalyticsDefinition();

    public AnalyticsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // Both arguments must be non-null, even though the parameters object plays no part in what
        // is built; a null here throws before anything is resolved.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        Analytics analytics = Analytics.with(w.a.a.a.w0.m.g1.a.p(scope));
        // The tracker needs a real client, so a null from Analytics.with stops the definition
        // here, before the PreferencesStore lookup.
        Intrinsics.checkNotNullExpressionValue(analytics, "Analytics.with(androidContext())");
        // PreferencesStore is looked up by type with no qualifier, so an unqualified binding must
        // be visible from this scope, or Koin throws and no tracker is returned.
        return new SegmentAnalyticsTracker(analytics, (PreferencesStore) scope.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
    }
}
