/*
 * Koin definition that hands back EntityMoshiBuilder.instance after checking its two arguments; no
 * scope lookup happens.
 */
package app.di.definitions;

import app.entity.moshi.EntityMoshiBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Always returns the shared EntityMoshiBuilder.instance, so every call yields the same object.
 */
public final class ConstantsFactory extends Lambda<EntityMoshiBuilder> implements Function2<Scope, DefinitionParameters, EntityMoshiBuilder> {
    public static final ConstantsFactory INSTANCE = new ConstantsFactory();

    public ConstantsFactory() {
        super(2);
    }

    @Override
    public EntityMoshiBuilder invoke(Scope $receiver, DefinitionParameters it) {
        // checkNotNullParameter throws NullPointerException naming the parameter when it is null.
        // A null scope or parameters object therefore fails here, even though neither is used
        // afterwards.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return EntityMoshiBuilder.instance;
    }
}
