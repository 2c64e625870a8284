/*
 * Builds a new LibraryStateListAdapter around a LibraryRemote on each invoke.
 */
package app.di.definitions;

import app.api.remote.LibraryRemote;
import app.library.LibraryStateListAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ItemMapperFactory extends Lambda implements Function2 {
    public static final ItemMapperFactory INSTANCE = new ItemMapperFactory();

    public ItemMapperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        // The LibraryRemote is what e returns for the scope, the parameters and the class.
        // ItemPresenterFactory and ItemStateFactory make the same call and differ only in the
        // adapter they build around the result.
        return new LibraryStateListAdapter((LibraryRemote) h.d.b.a.a.e((Scope) definitionScope, "$receiver", (DefinitionParameters) definitionParams, "it", LibraryRemote.class, null, null));
    }
}
