/*
 * Returns a new AlbumDetailsStub on each invoke. Nothing is read from the scope or the parameters,
 * which are only checked to be non-null.
 */
package app.di2;

import stub.repositories.AlbumDetailsStub;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DefaultAppDefinition extends Lambda implements Function2 {
    public static final DefaultAppDefinition INSTANCE = new DefaultAppDefinition();

    public DefaultAppDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        // A null receiver or parameters object throws here, even though neither is consulted
        // afterwards.
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        return new AlbumDetailsStub();
    }
}
