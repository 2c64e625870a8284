/*
 * Builds a new LibraryStateAdapter around a LibraryRemote whenever invoke runs.
 */
package app.di.definitions;

import app.api.remote.LibraryRemote;
import app.library.LibraryStateAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ItemPresenterFactory extends Lambda implements Function2 {
    /**
     * This is the class's only field, so sharing one object across resolutions carries nothing
     * from one call to the next.
     */
    public static final ItemPresenterFactory INSTANCE = new ItemPresenterFactory();

    public ItemPresenterFactory() {
        // The arity of 2 tells the Lambda base class that invoke takes two arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        return new LibraryStateAdapter((LibraryRemote) h.d.b.a.a.e((Scope) definitionScope, "$receiver", (DefinitionParameters) definitionParams, "it", LibraryRemote.class, null, null));
    }
}
