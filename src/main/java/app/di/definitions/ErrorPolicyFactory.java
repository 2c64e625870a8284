/*
 * Returns the shared PlainMoshiBuilder.instance for this definition, touching neither the scope
 * nor the parameters beyond the null checks.
 */
package app.di.definitions;

import app.auth.refresh.PlainMoshiBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Always returns the shared PlainMoshiBuilder.instance rather than a new object.
 */
public final class ErrorPolicyFactory extends Lambda<PlainMoshiBuilder> implements Function2<Scope, DefinitionParameters, PlainMoshiBuilder> {
    public static final ErrorPolicyFactory INSTANCE = new ErrorPolicyFactory();

    public ErrorPolicyFactory() {
        super(2);
    }

    @Override
    public PlainMoshiBuilder invoke(Scope $receiver, DefinitionParameters it) {
        // Both checks run before the return. Passing null for either argument throws
        // NullPointerException here instead of returning the shared builder.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return PlainMoshiBuilder.instance;
    }
}
