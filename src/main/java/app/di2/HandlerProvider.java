/*
 * Supplies Android Handlers to Koin. AppModule registers this as a factory, so every lookup calls
 * invoke again and receives its own Handler.
 */
package app.di2;

import android.os.Handler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Provides a new Handler bound to the looper of the calling thread.
 */
public final class HandlerProvider extends Lambda<Handler> implements Function2<Scope, DefinitionParameters, Handler> {
    public static final HandlerProvider INSTANCE = new HandlerProvider();


    public HandlerProvider() {
        super(2);
    }

    @Override
    public Handler invoke(Scope receiver, DefinitionParameters it) {
        Scope receiver2 = receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The no-argument Handler constructor throws a RuntimeException when the resolving thread
        // has no Looper. The null checks above reject a missing scope or parameters first.
        return new Handler();
    }
}
