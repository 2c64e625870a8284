/*
 * Builds a CreatePlaylistViewModel holding one PlaylistCreator that h.d.b.a.a.e returns from the
 * Koin scope and the request's parameters. INSTANCE is the object the module's
 * CreatePlaylistViewModel entry calls.
 */
package app.di.modules;

import app.api.service.PlaylistCreator;
import app.playlist.creation.CreatePlaylistViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SummaryFactory extends Lambda implements Function2 {
    public static final SummaryFactory INSTANCE = new SummaryFactory();

    public SummaryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object definitionParams) {
        return new CreatePlaylistViewModel((PlaylistCreator) h.d.b.a.a.e((Scope) scope, "$receiver", (DefinitionParameters) definitionParams, "it", PlaylistCreator.class, null, null));
    }
}
