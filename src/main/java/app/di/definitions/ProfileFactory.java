/*
 * Wraps a MediaCollectionService in a new LocalLibraryAdapter on each invoke. The service is what
 * e returns for the scope, the definition parameters and the MediaCollectionService class.
 */
package app.di.definitions;

import app.local.LocalLibraryAdapter;
import app.media.collection.MediaCollectionService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProfileFactory extends Lambda<LocalLibraryAdapter> implements Function2<Scope, DefinitionParameters, LocalLibraryAdapter> {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    public ProfileFactory() {
        // The arity passed to the Kotlin Lambda base is two, the number of invoke arguments.
        super(2);
    }

    @Override
    public LocalLibraryAdapter invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        return new LocalLibraryAdapter((MediaCollectionService) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", MediaCollectionService.class, null, null));
    }
}
