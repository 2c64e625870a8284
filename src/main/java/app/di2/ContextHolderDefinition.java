/*
 * Koin definition lambda that builds a ContextAvailabilityCheck from the Context bound in the
 * calling scope. The parameters are null-checked and otherwise unused.
 */
package app.di2;

import android.content.Context;

import app.main.ContextAvailabilityCheck;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextHolderDefinition extends Lambda implements Function2 {
    public static final ContextHolderDefinition INSTANCE = new ContextHolderDefinition();

    public ContextHolderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope definitionScope = (Scope) obj;
        DefinitionParameters definitionParams = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // With the root-scope single that AppModulesInitializer declares for Context, the Context
        // resolved here is the application object rather than an activity.
        return new ContextAvailabilityCheck((Context) definitionScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
