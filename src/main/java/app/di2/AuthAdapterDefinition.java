/*
 * Koin definition lambda that builds a SessionLoginStatus from the ConsentChecker resolved by type
 * from the calling scope. The definition parameters are null-checked and then not used.
 */
package app.di2;

import app.consent.ConsentChecker;
import auth.session.SessionLoginStatus;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AuthAdapterDefinition extends Lambda implements Function2 {
    public static final AuthAdapterDefinition INSTANCE = new AuthAdapterDefinition();

    public AuthAdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope definitionScope = (Scope) obj;
        DefinitionParameters definitionParams = (DefinitionParameters) obj2;
        // Both checks throw before any lookup if Koin passes a null scope or a null parameter
        // holder.
        Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new SessionLoginStatus((ConsentChecker) definitionScope.get(Reflection.getOrCreateKotlinClass(ConsentChecker.class), null, null));
    }
}
