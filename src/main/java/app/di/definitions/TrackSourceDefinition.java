/*
 * Koin definition lambda that wraps the PlaylistRemote returned by the h.d.b.a.a.e call in a new
 * PlaylistStateAdapter; it resolves nothing else.
 */
package app.di.definitions;

import app.api.remote.PlaylistRemote;
import app.media.playlist.PlaylistStateAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TrackSourceDefinition extends Lambda implements Function2 {
    public static final TrackSourceDefinition INSTANCE = new TrackSourceDefinition();

    public TrackSourceDefinition() {
        // Arity 2 matches invoke's scope and parameter arguments; the parameters are passed only
        // into the e call.
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        return new PlaylistStateAdapter((PlaylistRemote) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", PlaylistRemote.class, null, null));
    }
}
