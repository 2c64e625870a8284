/*
 * Koin definition lambdas that each build an EnvironmentManager from a PreferencesStore resolved
 * from the definition scope. Koin calls invoke with the scope and the definition parameters, and
 * both modes yield a new EnvironmentManager on every call. The two shared instances below differ
 * only in their mode.
 */
package unnamed;

import app.preferences.PreferencesStore;
import app.environment.EnvironmentManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingsViewModelDefinition extends Lambda implements Function2 {
    /**
     * One shared instance per mode; each one constructs the same EnvironmentManager type.
     */
    public static final SettingsViewModelDefinition firstInstance = new SettingsViewModelDefinition(0);
    public static final SettingsViewModelDefinition secondInstance = new SettingsViewModelDefinition(1);
    // Selects which of the merged definitions runs.
    public final int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                Scope definitionScope = (Scope) obj;
                DefinitionParameters definitionParams = (DefinitionParameters) obj2;
                // The scope arrives as the receiver and the parameters as "it"; a null for either
                // throws before anything is resolved.
                Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
                Intrinsics.checkNotNullParameter(definitionParams, "it");
                // PreferencesStore is resolved by class with no qualifier and no parameters, so
                // resolution fails here if the scope has no such definition.
                return new EnvironmentManager((PreferencesStore) definitionScope.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
            }
            // Modes other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        Scope definitionScope2 = (Scope) obj;
        DefinitionParameters definitionParams2 = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(definitionScope2, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams2, "it");
        return new EnvironmentManager((PreferencesStore) definitionScope2.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
    }

    public SettingsViewModelDefinition(int i) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
        this.mode = i;
    }
}
