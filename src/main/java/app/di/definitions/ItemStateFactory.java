/*
 * Builds a new LibraryStateCheckAdapter around a LibraryRemote on every invoke.
 */
package app.di.definitions;

import app.api.remote.LibraryRemote;
import app.library.LibraryStateCheckAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ItemStateFactory extends Lambda implements Function2 {
    public static final ItemStateFactory INSTANCE = new ItemStateFactory();

    public ItemStateFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        // e receives the scope paired with the label $receiver, the parameters paired with it, the
        // LibraryRemote class and two nulls. Whatever e returns must be a LibraryRemote, or the
        // cast throws.
        return new LibraryStateCheckAdapter((LibraryRemote) h.d.b.a.a.e((Scope) definitionScope, "$receiver", (DefinitionParameters) definitionParams, "it", LibraryRemote.class, null, null));
    }
}
