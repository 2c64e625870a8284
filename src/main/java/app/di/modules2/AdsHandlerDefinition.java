/*
 * Koin definition lambda that returns a new AdBreakRequestBuilder on every call, without reading
 * the scope or the parameters.
 */
package app.di.modules2;

import app.videoplayer.ads.AdBreakRequestBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AdsHandlerDefinition extends Lambda implements Function2 {
    public static final AdsHandlerDefinition INSTANCE = new AdsHandlerDefinition();

    public AdsHandlerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope definitionScope = (Scope) scope;
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        // The scope and parameters are null-checked before construction. A wrong argument type
        // fails earlier, at the casts, with a ClassCastException.
        Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        return new AdBreakRequestBuilder();
    }
}
