package app.suggest;

import app.api.service.IdDeleter;

import app.preferences.PreferencesStore;

import w.q;
import w.t.d;
import w.w.c.i;

public final class SuggestLogger implements IdDeleter {

    public final PreferencesStore propertiesService;

    public SuggestLogger(PreferencesStore preferencesStore) {
        i.f(preferencesStore, "propertiesService");
        this.propertiesService = preferencesStore;
    }

    /**
     * Only writes id under the "suggestResponse" key. The continuation is never used, and q.a is
     * returned straight away.
     */
    @Override
    public Object deleteById(String id, d<? super q> continuation) {
        PreferencesStore preferencesStore = this.propertiesService;
        preferencesStore.putString2("suggestResponse", id);
        return q.a;
    }
}
