/*
 * Builds a UserAgentStringBuilder from a value derived from the Koin scope and a fixed client
 * label.
 */
package app.di2;

import app.auth.refresh.UserAgentStringBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TeleNetworkDefinition extends Lambda implements Function2 {
    public static final TeleNetworkDefinition INSTANCE = new TeleNetworkDefinition();

    public TeleNetworkDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The label is the literal "StreamApp", the same on every call. Nothing in the parameters
        // passed to invoke changes what the builder receives.
        return new UserAgentStringBuilder(w.a.a.a.w0.m.g1.a.p(scope), "StreamApp");
    }
}
