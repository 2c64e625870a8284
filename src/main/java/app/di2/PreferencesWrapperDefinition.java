/*
 * Wraps the SharedPreferences found in the Koin scope in a SharedPreferencesStore.
 */
package app.di2;

import android.content.SharedPreferences;

import app.preferences2.SharedPreferencesStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PreferencesWrapperDefinition extends Lambda implements Function2 {
    public static final PreferencesWrapperDefinition INSTANCE = new PreferencesWrapperDefinition();

    public PreferencesWrapperDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The SharedPreferences is looked up by type with no qualifier, so whichever unqualified
        // SharedPreferences binding the scope holds backs the store. If none is visible, Koin
        // throws and no store is built.
        return new SharedPreferencesStore((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
