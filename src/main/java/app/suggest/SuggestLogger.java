package app.suggest;

import app.api.service.IdDeleter;

import app.preferences.PreferencesStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestLogger implements IdDeleter {

    public final PreferencesStore propertiesService;

    public SuggestLogger(PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "propertiesService");
        this.propertiesService = preferencesStore;
    }

    /**
     * Only writes id under the "suggestResponse" key. The continuation is never used, and
     * Unit.INSTANCE is returned straight away.
     */
    @Override
    public Object deleteById(String id, Continuation<? super Unit> continuation) {
        PreferencesStore preferencesStore = this.propertiesService;
        preferencesStore.putString("suggestResponse", id);
        return Unit.INSTANCE;
    }
}
