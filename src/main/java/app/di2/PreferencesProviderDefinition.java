package app.di2;

import app.shared.di.helpers.DefinitionHelpers;
import tv.accedo.ott.flow.tva.quebecor.R;

public final class PreferencesProviderDefinition extends w.w.c.j implements w.w.b.p {
    public static final PreferencesProviderDefinition INSTANCE = new PreferencesProviderDefinition();

    public PreferencesProviderDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        // The file name comes from R.string.shared_preferences. Every call that uses the same
        // context and name gets the same preferences file.
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        // Mode 0 is Context.MODE_PRIVATE.
        return DefinitionHelpers.checkedContext(scope, "$receiver", (v0.b.c.l.a) parameters, "it", scope).getSharedPreferences(w.a.a.a.w0.m.g1.a.p(scope).getString(R.string.shared_preferences), 0);
    }
}
