package app.di.definitions;

import app.music.session.MusicUserSession;
import app.preferences.PreferencesStore;

/**
 * Builds a MusicUserSession from a PreferencesStore and an h.p.a.f0. The constructor takes them in
 * that order, and each call makes a new session.
 */
public final class PollingFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, MusicUserSession> {
    public static final PollingFactory INSTANCE = new PollingFactory();

    public PollingFactory() {
        super(2);
    }

    @Override
    public MusicUserSession p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        PreferencesStore preferencesStore = (PreferencesStore) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", PreferencesStore.class, null, null);
        return new MusicUserSession(preferencesStore, (h.p.a.f0) $receiver.b(w.w.c.x.a(h.p.a.f0.class), null, null));
    }
}
