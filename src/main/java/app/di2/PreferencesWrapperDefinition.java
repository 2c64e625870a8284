package app.di2;

import android.content.SharedPreferences;

import app.preferences2.SharedPreferencesStore;

public final class PreferencesWrapperDefinition extends w.w.c.j implements w.w.b.p {
    public static final PreferencesWrapperDefinition INSTANCE = new PreferencesWrapperDefinition();

    public PreferencesWrapperDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // SharedPreferences is looked up by type alone, with no qualifier. A new
        // SharedPreferencesStore wrapper is created on every call.
        return new SharedPreferencesStore((SharedPreferences) scope.b(w.w.c.x.a(SharedPreferences.class), null, null));
    }
}
