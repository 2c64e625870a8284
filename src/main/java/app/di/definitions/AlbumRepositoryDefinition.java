package app.di.definitions;

import app.api.remote.AlbumRemote;
import app.api.remote.ContentSearchRemote;
import app.media.detail.AlbumRepository;
import app.preferences.PreferencesStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import support.dsl.KoinDsl;

/**
 * Definition that builds AlbumRepository from three dependencies passed by position.
 */
public final class AlbumRepositoryDefinition extends Lambda implements Function2 {
    public static final AlbumRepositoryDefinition INSTANCE = new AlbumRepositoryDefinition();

    public AlbumRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        ContentSearchRemote contentSearchRemote = (ContentSearchRemote) KoinDsl.getChecked(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", ContentSearchRemote.class, null, null);
        // AlbumRemote must come from the ALBUM_LOCAL_PROVIDER qualifier. PreferencesStore is the
        // unqualified registration.
        v0.b.c.m.b named = KoinDsl.named("ALBUM_LOCAL_PROVIDER", "name", "ALBUM_LOCAL_PROVIDER");
        // Argument order follows the AlbumRepository constructor: search remote, album remote,
        // preferences.
        return new AlbumRepository(contentSearchRemote, (AlbumRemote) definitionScope2.b(Reflection.a(AlbumRemote.class), named, null), (PreferencesStore) definitionScope2.b(Reflection.a(PreferencesStore.class), null, null));
    }
}
