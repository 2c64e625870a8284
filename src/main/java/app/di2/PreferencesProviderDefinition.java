/*
 * Opens the app's private SharedPreferences file, whose name comes from a string resource, and
 * returns it as the binding.
 */
package app.di2;

import android.content.Context;

import tv.accedo.ott.flow.tva.quebecor.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PreferencesProviderDefinition extends Lambda implements Function2 {
    public static final PreferencesProviderDefinition INSTANCE = new PreferencesProviderDefinition();

    public PreferencesProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // MODE_PRIVATE limits the file to this app. Android hands back the same SharedPreferences
        // object for the same file name within a process, so repeated invokes share one file.
        return h.d.b.a.a.d0(scope, "$receiver", (DefinitionParameters) parameters, "it", scope).getSharedPreferences(w.a.a.a.w0.m.g1.a.p(scope).getString(R.string.shared_preferences), Context.MODE_PRIVATE);
    }
}
