/*
 * Builds a PlaylistRepository from a ContentSearchRemote, a PlaylistDetailsRemote and a
 * PreferencesStore, all taken from the Koin scope passed to invoke.
 */
package app.di.definitions;

import app.api.remote.ContentSearchRemote;
import app.api.remote.PlaylistDetailsRemote;
import app.media.detail.PlaylistRepository;
import app.preferences.PreferencesStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaylistDefinition extends Lambda implements Function2 {
    public static final PlaylistDefinition INSTANCE = new PlaylistDefinition();

    public PlaylistDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        // The ContentSearchRemote is what e returns. The PlaylistDetailsRemote get receives in its
        // qualifier slot what h0 returns for the PLAYLIST_LOCAL_PROVIDER name, while the
        // PreferencesStore get passes a null qualifier. Neither get forwards parameters, and the
        // arguments are evaluated left to right.
        return new PlaylistRepository((ContentSearchRemote) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", ContentSearchRemote.class, null, null), (PlaylistDetailsRemote) definitionScope2.get(Reflection.getOrCreateKotlinClass(PlaylistDetailsRemote.class), h.d.b.a.a.h0("PLAYLIST_LOCAL_PROVIDER", "name", "PLAYLIST_LOCAL_PROVIDER"), null), (PreferencesStore) definitionScope2.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
    }
}
