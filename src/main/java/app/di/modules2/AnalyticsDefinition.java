/*
 * Koin definition lambda that returns a new AnalyticsTracker on each invocation. Nothing is
 * resolved from the scope.
 */
package app.di.modules2;

import app.video.player.tracking.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AnalyticsDefinition extends Lambda implements Function2 {
    public static final AnalyticsDefinition INSTANCE = new AnalyticsDefinition();

    public AnalyticsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope definitionScope = (Scope) scope;
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        // The casts above and these checks are the only use of the arguments. A null scope or
        // parameters object stops creation with an exception.
        Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new AnalyticsTracker();
    }
}
