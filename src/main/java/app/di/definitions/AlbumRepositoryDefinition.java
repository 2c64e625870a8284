/*
 * Koin definition lambda that builds a new AlbumRepository on each invoke. The ContentSearchRemote
 * is the value returned by the h.d.b.a.a.e call, cast to that type. The AlbumRemote is the binding
 * registered under the name ALBUM_LOCAL_PROVIDER, and the PreferencesStore is resolved without a
 * qualifier. INSTANCE is the shared lambda object.
 */
package app.di.definitions;

import app.api.remote.AlbumRemote;
import app.api.remote.ContentSearchRemote;
import app.media.detail.AlbumRepository;
import app.preferences.PreferencesStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class AlbumRepositoryDefinition extends Lambda implements Function2 {
    public static final AlbumRepositoryDefinition INSTANCE = new AlbumRepositoryDefinition();

    public AlbumRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        ContentSearchRemote contentSearchRemote = (ContentSearchRemote) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", ContentSearchRemote.class, null, null);
        // The StringQualifier returned by h.d.b.a.a.h0 selects which AlbumRemote binding get
        // returns, so this string must match the name the AlbumRemote was registered under.
        StringQualifier named = h.d.b.a.a.h0("ALBUM_LOCAL_PROVIDER", "name", "ALBUM_LOCAL_PROVIDER");
        return new AlbumRepository(contentSearchRemote, (AlbumRemote) definitionScope2.get(Reflection.getOrCreateKotlinClass(AlbumRemote.class), named, null), (PreferencesStore) definitionScope2.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
    }
}
