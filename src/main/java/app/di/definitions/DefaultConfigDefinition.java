/*
 * Koin definition lambda that checks its scope and parameters are non-null, then returns the
 * shared MoshiFactory.INSTANCE. Every resolution therefore gets that same object rather than a new
 * one.
 */
package app.di.definitions;

import app.search.MoshiFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DefaultConfigDefinition extends Lambda implements Function2 {
    public static final DefaultConfigDefinition INSTANCE = new DefaultConfigDefinition();

    public DefaultConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        DefinitionParameters definitionParams2 = (DefinitionParameters) definitionParams;
        Intrinsics.checkNotNullParameter(definitionScope2, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams2, "it");
        // No parameters are read. The checks above only make a null scope or null parameter list
        // throw.
        return MoshiFactory.INSTANCE;
    }
}
