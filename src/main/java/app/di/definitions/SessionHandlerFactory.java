/*
 * Hands out a new SystemClock2 on each invoke without resolving anything from the scope; the two
 * arguments only pass through null checks.
 */
package app.di.definitions;

import platform.clock.SystemClock2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionHandlerFactory extends Lambda<SystemClock2> implements Function2<Scope, DefinitionParameters, SystemClock2> {
    public static final SessionHandlerFactory INSTANCE = new SessionHandlerFactory();

    public SessionHandlerFactory() {
        super(2);
    }

    @Override
    public SystemClock2 invoke(Scope $receiver, DefinitionParameters it) {
        // Both arguments must be non-null; otherwise NullPointerException is thrown here and no
        // clock is created.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SystemClock2();
    }
}
