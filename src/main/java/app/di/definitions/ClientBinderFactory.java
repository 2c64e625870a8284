package app.di.definitions;

import app.preferences.PreferencesStore;
import app.suggest.VersionStatusUseCase;
import app.version.VersionChecker;

/**
 * Builds a VersionStatusUseCase from a PreferencesStore and a VersionChecker. The constructor
 * takes them in that order; neither lookup passes a qualifier.
 */
public final class ClientBinderFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, VersionStatusUseCase> {
    public static final ClientBinderFactory INSTANCE = new ClientBinderFactory();

    public ClientBinderFactory() {
        super(2);
    }

    @Override
    public VersionStatusUseCase p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        PreferencesStore preferencesStore = (PreferencesStore) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", PreferencesStore.class, null, null);
        return new VersionStatusUseCase(preferencesStore, (VersionChecker) $receiver.b(w.w.c.x.a(VersionChecker.class), null, null));
    }
}
