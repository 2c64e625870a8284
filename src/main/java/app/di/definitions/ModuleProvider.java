/*
 * Supplies the static ContentMoshiBuilder.instance field after checking that the Koin scope and
 * the parameters are non-null.
 */
package app.di.definitions;

import app.content.moshi.ContentMoshiBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ModuleProvider extends Lambda implements Function2 {
    public static final ModuleProvider INSTANCE = new ModuleProvider();

    public ModuleProvider() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        DefinitionParameters definitionParams2 = (DefinitionParameters) definitionParams;
        Intrinsics.checkNotNullParameter(definitionScope2, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams2, "it");
        // No new object is created: each invoke returns whatever the static instance field holds
        // at that moment, so all resolutions share it.
        return ContentMoshiBuilder.instance;
    }
}
