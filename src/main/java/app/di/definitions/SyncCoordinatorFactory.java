/*
 * Returns a new LocalItemAdapter on each call and uses neither the Koin scope nor the parameters,
 * apart from checking that they are non-null.
 */
package app.di.definitions;

import app.local.LocalItemAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SyncCoordinatorFactory extends Lambda implements Function2 {
    public static final SyncCoordinatorFactory INSTANCE = new SyncCoordinatorFactory();

    public SyncCoordinatorFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        DefinitionParameters definitionParams2 = (DefinitionParameters) definitionParams;
        // Both checks throw for a null argument, naming $receiver or it in the message, before any
        // adapter is created.
        Intrinsics.checkNotNullParameter(definitionScope2, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams2, "it");
        return new LocalItemAdapter();
    }
}
