/*
 * Returns a new PlaylistDetailsStub on each invoke. Nothing is read from the scope or the
 * parameters.
 */
package app.di2;

import stub.repositories.PlaylistDetailsStub;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SecondaryAppDefinition extends Lambda implements Function2 {
    public static final SecondaryAppDefinition INSTANCE = new SecondaryAppDefinition();

    public SecondaryAppDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The stub takes no dependencies, so it can be built even when the scope holds no other
        // bindings. The null checks above still require both arguments.
        return new PlaylistDetailsStub();
    }
}
