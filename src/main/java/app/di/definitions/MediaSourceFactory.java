/*
 * Builds a LibraryRepository from a LibraryListFetcher, a MediaCollectionService and a
 * PreferencesStore, all drawn from the Koin scope passed to invoke.
 */
package app.di.definitions;

import app.library.provider2.LibraryRepository;
import app.library.query.LibraryListFetcher;
import app.media.collection.MediaCollectionService;
import app.preferences.PreferencesStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MediaSourceFactory extends Lambda implements Function2 {
    public static final MediaSourceFactory INSTANCE = new MediaSourceFactory();

    public MediaSourceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        // The fetcher comes first through e, and then MediaCollectionService and PreferencesStore
        // come through unqualified get calls that forward no parameters. These run in that order,
        // and a failure in any of them stops construction before the repository exists.
        return new LibraryRepository((LibraryListFetcher) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", LibraryListFetcher.class, null, null), (MediaCollectionService) definitionScope2.get(Reflection.getOrCreateKotlinClass(MediaCollectionService.class), null, null), (PreferencesStore) definitionScope2.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null));
    }
}
