/*
 * Builds an AddTracksViewModel around one PlaylistMembershipUpdater, which h.d.b.a.a.e supplies
 * from the Koin scope and the request's DefinitionParameters. The scope is cast without a check,
 * so a first argument of another type fails with ClassCastException.
 */
package app.di.modules;

import app.api.service.PlaylistMembershipUpdater;
import app.playlist.addtracks.AddTracksViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ItemFactory extends Lambda implements Function2 {
    public static final ItemFactory INSTANCE = new ItemFactory();

    public ItemFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object definitionParams) {
        return new AddTracksViewModel((PlaylistMembershipUpdater) h.d.b.a.a.e((Scope) scope, "$receiver", (DefinitionParameters) definitionParams, "it", PlaylistMembershipUpdater.class, null, null));
    }
}
