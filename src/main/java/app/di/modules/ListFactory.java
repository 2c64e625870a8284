/*
 * Builds a PlaylistsViewModel from a single UserPlaylistFetcher obtained through h.d.b.a.a.e. Both
 * invoke arguments are typed Object for the raw Function2 and are cast to Scope and
 * DefinitionParameters before use.
 */
package app.di.modules;

import app.api.service.UserPlaylistFetcher;
import app.playlist.viewmodel.PlaylistsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ListFactory extends Lambda implements Function2 {
    public static final ListFactory INSTANCE = new ListFactory();

    public ListFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object definitionParams) {
        return new PlaylistsViewModel((UserPlaylistFetcher) h.d.b.a.a.e((Scope) scope, "$receiver", (DefinitionParameters) definitionParams, "it", UserPlaylistFetcher.class, null, null));
    }
}
