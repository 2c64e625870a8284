/*
 * Builds a new LibraryRepositoryAdapter around a RemoteMarkerOne each time invoke runs.
 */
package app.di.definitions;

import app.api.remote.RemoteMarkerOne;
import app.library.LibraryRepositoryAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ItemFactory extends Lambda implements Function2 {
    public static final ItemFactory INSTANCE = new ItemFactory();

    public ItemFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        // Both arguments are cast before use, so invoke rejects anything other than a Koin Scope
        // and DefinitionParameters with ClassCastException; null values pass the casts.
        return new LibraryRepositoryAdapter((RemoteMarkerOne) h.d.b.a.a.e((Scope) definitionScope, "$receiver", (DefinitionParameters) definitionParams, "it", RemoteMarkerOne.class, null, null));
    }
}
