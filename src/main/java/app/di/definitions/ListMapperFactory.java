/*
 * Builds a new LibraryFetchAdapter around a RemoteMarkerOne each time invoke runs.
 */
package app.di.definitions;

import app.api.remote.RemoteMarkerOne;
import app.library.LibraryFetchAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ListMapperFactory extends Lambda implements Function2 {
    /**
     * One shared instance is used, since the class stores nothing per call.
     */
    public static final ListMapperFactory INSTANCE = new ListMapperFactory();

    public ListMapperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        // ItemFactory gets its RemoteMarkerOne through the same e call; only the adapter built
        // around it differs.
        return new LibraryFetchAdapter((RemoteMarkerOne) h.d.b.a.a.e((Scope) definitionScope, "$receiver", (DefinitionParameters) definitionParams, "it", RemoteMarkerOne.class, null, null));
    }
}
