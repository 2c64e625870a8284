/*
 * Koin definition lambda that returns a new DefaultFragmentFactory each time, reading nothing from
 * the scope or the parameters.
 */
package app.di.modules2;

import app.videoplayer.DefaultFragmentFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HelperDefinition extends Lambda implements Function2 {
    public static final HelperDefinition INSTANCE = new HelperDefinition();

    public HelperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope definitionScope = (Scope) scope;
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        // A null receiver or parameters object fails here, before the factory is built. Wrong
        // argument types fail earlier, at the casts.
        Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new DefaultFragmentFactory();
    }
}
