/*
 * Koin definition lambda that builds a new AnalyticsClient around an AnalyticsService, so that
 * service must be resolvable in the same scope.
 */
package app.di.modules2;

import analytics.AnalyticsClient;
import analytics.AnalyticsService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnalyticsServiceDefinition extends Lambda implements Function2 {
    public static final AnalyticsServiceDefinition INSTANCE = new AnalyticsServiceDefinition();

    public AnalyticsServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // The AnalyticsService is resolved before the client is constructed. If that lookup fails,
        // no client is built.
        return new AnalyticsClient((AnalyticsService) h.d.b.a.a.e((Scope) scope, "$receiver", (DefinitionParameters) parameters, "it", AnalyticsService.class, null, null), null, 2);
    }
}
