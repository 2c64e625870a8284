/*
 * Supplies a MediaLibraryAdapter as a Koin definition function. invoke passes the scope, its
 * parameters, the strings "$receiver" and "it" and the LibraryListFetcher class to e, casts the
 * result and wraps it in a new adapter.
 */
package app.di.definitions;

import app.media.MediaLibraryAdapter;
import app.library.query.LibraryListFetcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AccountFactory extends Lambda<MediaLibraryAdapter> implements Function2<Scope, DefinitionParameters, MediaLibraryAdapter> {
    public static final AccountFactory INSTANCE = new AccountFactory();

    public AccountFactory() {
        // Arity 2 tells the Kotlin Lambda base that invoke takes two arguments, as Function2
        // requires.
        super(2);
    }

    @Override
    public MediaLibraryAdapter invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        return new MediaLibraryAdapter((LibraryListFetcher) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", LibraryListFetcher.class, null, null));
    }
}
