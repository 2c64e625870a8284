/*
 * Koin-style definition that ignores its scope and parameters, apart from rejecting nulls, and
 * returns a new TimberLogger on each invoke.
 */
package app.di.definitions;

import app.logging2.TimberLogger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HandlerFactory extends Lambda<TimberLogger> implements Function2<Scope, DefinitionParameters, TimberLogger> {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public HandlerFactory() {
        super(2);
    }

    @Override
    public TimberLogger invoke(Scope $receiver, DefinitionParameters it) {
        // A null scope or parameters object throws NullPointerException before any logger is
        // created.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TimberLogger();
    }
}
