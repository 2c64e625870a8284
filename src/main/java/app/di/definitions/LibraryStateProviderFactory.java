/*
 * Builds a LibraryStateProvider from a PlaylistApi and a Logger2 looked up in the Koin scope
 * passed to invoke.
 */
package app.di.definitions;

import app.library.provider.LibraryStateProvider;
import app.logging.Logger2;
import app.remote.PlaylistApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LibraryStateProviderFactory extends Lambda implements Function2 {
    public static final LibraryStateProviderFactory INSTANCE = new LibraryStateProviderFactory();

    public LibraryStateProviderFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        // The PlaylistApi get receives in its qualifier slot what j0 returns for the QUB_RETROFIT
        // name, and the Logger2 get passes a null qualifier. Both calls pass null parameters, so
        // the DefinitionParameters reach only j0.
        return new LibraryStateProvider((PlaylistApi) definitionScope2.get(Reflection.getOrCreateKotlinClass(PlaylistApi.class), h.d.b.a.a.j0(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", "QUB_RETROFIT", "name", "QUB_RETROFIT"), null), (Logger2) definitionScope2.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null));
    }
}
