/*
 * Definition function for a GetVersionStatusUseCase. invoke gets the PreferencesStore through e,
 * called with the scope, the definition parameters and the PreferencesStore class. It then
 * resolves the VersionChecker with Scope.get and builds a new use case on each call.
 */
package app.di.definitions;

import app.preferences.PreferencesStore;
import app.suggest.GetVersionStatusUseCase;
import app.version.VersionChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a GetVersionStatusUseCase from a PreferencesStore and a VersionChecker. The constructor
 * takes them in that order; neither lookup passes a qualifier.
 */
public final class ClientBinderFactory extends Lambda<GetVersionStatusUseCase> implements Function2<Scope, DefinitionParameters, GetVersionStatusUseCase> {
    public static final ClientBinderFactory INSTANCE = new ClientBinderFactory();

    public ClientBinderFactory() {
        super(2);
    }

    @Override
    public GetVersionStatusUseCase invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        // The PreferencesStore is resolved first, so if this step throws, the VersionChecker
        // lookup never runs.
        PreferencesStore preferencesStore = (PreferencesStore) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", PreferencesStore.class, null, null);
        return new GetVersionStatusUseCase(preferencesStore, (VersionChecker) $receiver.get(Reflection.getOrCreateKotlinClass(VersionChecker.class), null, null));
    }
}
