/*
 * Builds a CustomizePlaylistViewModel. The PlaylistDetailFetcher comes through h.d.b.a.a.e with
 * the request's parameters. PlaylistSaveCheck and PlaylistContainsCheck are plain scope lookups
 * with a null qualifier and null parameters.
 */
package app.di.modules;

import app.api.service.PlaylistContainsCheck;
import app.api.service.PlaylistDetailFetcher;
import app.api.service.PlaylistSaveCheck;
import app.playlist.customisation.CustomizePlaylistViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DetailFactory2 extends Lambda implements Function2 {
    public static final DetailFactory2 INSTANCE = new DetailFactory2();

    public DetailFactory2() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object definitionParams) {
        Scope scope2 = (Scope) scope;
        // Arguments resolve left to right. If the PlaylistContainsCheck lookup throws, the fetcher
        // and the save check have already been resolved and no view model is returned.
        return new CustomizePlaylistViewModel((PlaylistDetailFetcher) h.d.b.a.a.e(scope2, "$receiver", (DefinitionParameters) definitionParams, "it", PlaylistDetailFetcher.class, null, null), (PlaylistSaveCheck) scope2.get(Reflection.getOrCreateKotlinClass(PlaylistSaveCheck.class), null, null), (PlaylistContainsCheck) scope2.get(Reflection.getOrCreateKotlinClass(PlaylistContainsCheck.class), null, null));
    }
}
