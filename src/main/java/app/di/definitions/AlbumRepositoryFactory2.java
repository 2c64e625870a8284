/*
 * Koin definition lambda that builds an AlbumAdapter around one AlbumRemote from the scope. The
 * untyped invoke casts its two arguments and delegates to the typed one.
 */
package app.di.definitions;

import app.album.AlbumAdapter;
import app.api.remote.AlbumRemote;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AlbumRepositoryFactory2 extends Lambda implements Function2 {
    public static final AlbumRepositoryFactory2 INSTANCE = new AlbumRepositoryFactory2();
    public AlbumRepositoryFactory2() {
        super(2);
    }

    public final AlbumAdapter invoke(Scope it, DefinitionParameters params) {
        // AlbumRemote is looked up with the value from h.d.b.a.a.j0 as the qualifier. That call is
        // given the ALBUM_REPOSITORY name strings, so only a definition registered under that
        // qualifier matches; if none exists, Koin's get throws and no adapter is built.
        return new AlbumAdapter((AlbumRemote) it.get(Reflection.getOrCreateKotlinClass(AlbumRemote.class), h.d.b.a.a.j0(it, "$receiver", params, "it", "ALBUM_REPOSITORY", "name", "ALBUM_REPOSITORY"), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        Scope scope = (Scope) receiver;
        return invoke(scope, definitionParams);
    }
}
