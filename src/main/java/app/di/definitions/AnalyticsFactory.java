/*
 * Supplies an AnalyticsTrackerImpl built around a BatchEventTracker, as a two-argument function
 * that takes a Koin Scope and DefinitionParameters.
 */
package app.di.definitions;

import app.analytics2.BatchEventTracker;
import app.core.analytics.data.tracking.AnalyticsTrackerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnalyticsFactory extends Lambda implements Function2 {
    /**
     * One shared object is enough, because the class keeps no state from one call to the next.
     */
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    public AnalyticsFactory() {
        super(2);
    }

    /**
     * The BatchEventTracker is whatever e returns when given the scope, the parameters and the
     * class; a result of any other type makes the cast throw ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        // AnalyticsTrackerImpl is the app.analytics2.AnalyticsTracker that AppModule registers
        // this factory for.
        return new AnalyticsTrackerImpl((BatchEventTracker) h.d.b.a.a.e((Scope) definitionScope, "$receiver", (DefinitionParameters) definitionParams, "it", BatchEventTracker.class, null, null));
    }
}
