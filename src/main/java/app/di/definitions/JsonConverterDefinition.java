/*
 * Koin definition lambda that builds a new EncryptedFileStore on each invoke, after checking that
 * the scope and parameters are non-null.
 */
package app.di.definitions;

import app.download2.EncryptedFileStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class JsonConverterDefinition extends Lambda implements Function2 {
    public static final JsonConverterDefinition INSTANCE = new JsonConverterDefinition();

    public JsonConverterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        DefinitionParameters definitionParams2 = (DefinitionParameters) definitionParams;
        Intrinsics.checkNotNullParameter(definitionScope2, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams2, "it");
        // The constructor argument is the result of w.a.a.a.w0.m.g1.a.p applied to the scope; the
        // definition parameters are not used beyond the null check.
        return new EncryptedFileStore(w.a.a.a.w0.m.g1.a.p(definitionScope2));
    }
}
