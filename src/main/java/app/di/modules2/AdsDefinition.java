/*
 * Koin definition lambda of arity two that builds a fresh analytics tracker each time it is
 * invoked, taking no dependencies from the scope.
 */
package app.di.modules2;

import app.videoplayer.analytics.ComscoreAnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AdsDefinition extends Lambda implements Function2 {
    public static final AdsDefinition INSTANCE = new AdsDefinition();

    public AdsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope definitionScope = (Scope) scope;
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        // Both arguments must be non-null even though neither is read. A null fails here with an
        // exception naming the parameter.
        Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new ComscoreAnalyticsTracker();
    }
}
