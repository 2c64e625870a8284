/*
 * Builds a FirebaseAnalyticsTracker by combining the FirebaseAnalytics instance with the scope's
 * PreferencesStore and FirebaseUserProperties.
 */
package app.di2;

import app.preferences.PreferencesStore;
import app.analytics.FirebaseAnalyticsTracker;
import app.analytics.FirebaseUserProperties;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FirebaseAnalyticsDefinition extends Lambda implements Function2 {
    public static final FirebaseAnalyticsDefinition INSTANCE = new FirebaseAnalyticsDefinition();

    public FirebaseAnalyticsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // FirebaseAnalytics.getInstance returns the process-wide instance for the given context,
        // so every tracker built here shares it. The check that follows fails fast if it comes
        // back null.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(w.a.a.a.w0.m.g1.a.p(scope));
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(androidContext())");
        // PreferencesStore is resolved before FirebaseUserProperties. Each is looked up by type
        // without a qualifier, and a missing binding throws before the tracker is constructed.
        return new FirebaseAnalyticsTracker(instance, (PreferencesStore) scope.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null), (FirebaseUserProperties) scope.get(Reflection.getOrCreateKotlinClass(FirebaseUserProperties.class), null, null));
    }
}
