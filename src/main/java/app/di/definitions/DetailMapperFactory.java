package app.di.definitions;

import app.preferences.PreferencesStore;
import app.suggest.SuggestLogger;

/**
 * Builds a SuggestLogger around a PreferencesStore. Every call returns a new logger.
 */
public final class DetailMapperFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, SuggestLogger> {
    public static final DetailMapperFactory INSTANCE = new DetailMapperFactory();

    public DetailMapperFactory() {
        super(2);
    }

    @Override
    public SuggestLogger p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        return new SuggestLogger((PreferencesStore) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", PreferencesStore.class, null, null));
    }
}
