package app.di2;

import app.config.api.MoshiProviderImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class NoOpDefinition extends Lambda implements Function2 {
    public static final NoOpDefinition INSTANCE = new NoOpDefinition();

    public NoOpDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // Nothing is constructed and nothing is read from the scope. Each call returns whatever
        // MoshiProviderImpl.INSTANCE holds at that moment.
        return MoshiProviderImpl.INSTANCE;
    }
}
