/*
 * Koin definition lambda that builds a PlaylistDetailsAdapter around a PlaylistDetailsRemote. The
 * untyped invoke casts its arguments and delegates to the typed invoke.
 */
package app.di.definitions;

import app.api.remote.PlaylistDetailsRemote;
import app.media.playlist.PlaylistDetailsAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaylistRepositoryFactory2 extends Lambda implements Function2 {
    public static final PlaylistRepositoryFactory2 INSTANCE = new PlaylistRepositoryFactory2();
    public PlaylistRepositoryFactory2() {
        super(2);
    }

    public final PlaylistDetailsAdapter invoke(Scope it, DefinitionParameters params) {
        // The remote is resolved with the value from h.d.b.a.a.j0 as qualifier, given the
        // PLAYLIST_REPOSITORY strings. An unqualified or differently qualified
        // PlaylistDetailsRemote definition does not match, and a failed lookup throws before the
        // adapter is constructed.
        return new PlaylistDetailsAdapter((PlaylistDetailsRemote) it.get(Reflection.getOrCreateKotlinClass(PlaylistDetailsRemote.class), h.d.b.a.a.j0(it, "$receiver", params, "it", "PLAYLIST_REPOSITORY", "name", "PLAYLIST_REPOSITORY"), null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        Scope scope = (Scope) receiver;
        return invoke(scope, definitionParams);
    }
}
