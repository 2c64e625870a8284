/*
 * Koin definition lambda that hands out MoshiJsonFactory.instance, one static object, so every
 * resolution gets the same factory rather than a new one.
 */
package app.di.modules2;

import app.json.MoshiJsonFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConfigDefinition extends Lambda implements Function2 {
    public static final ConfigDefinition INSTANCE = new ConfigDefinition();

    public ConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope definitionScope = (Scope) scope;
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        // The null checks run even though the result never depends on the scope or the parameters.
        Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        MoshiJsonFactory moshiJsonFactory = MoshiJsonFactory.instance;
        return moshiJsonFactory;
    }
}
