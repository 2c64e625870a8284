package app.di.definitions;

import app.music.session.MusicUserSession;
import app.preferences.PreferencesStore;
import com.squareup.moshi.Moshi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a MusicUserSession from a PreferencesStore and a Moshi. The constructor takes them in
 * that order, and each call makes a new session.
 */
public final class PollingFactory extends Lambda<MusicUserSession> implements Function2<Scope, DefinitionParameters, MusicUserSession> {
    public static final PollingFactory INSTANCE = new PollingFactory();

    public PollingFactory() {
        super(2);
    }

    @Override
    public MusicUserSession invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        PreferencesStore preferencesStore = (PreferencesStore) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", PreferencesStore.class, null, null);
        return new MusicUserSession(preferencesStore, (Moshi) $receiver.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null));
    }
}
