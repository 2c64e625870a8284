/*
 * Builds a new PlaylistExistsAdapter around a PlaylistRemote on each invoke.
 */
package app.di.definitions;

import app.api.remote.PlaylistRemote;
import app.media.playlist.PlaylistExistsAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlayerStateFactory extends Lambda implements Function2 {
    /**
     * One shared instance is used, since the class keeps no per-call fields.
     */
    public static final PlayerStateFactory INSTANCE = new PlayerStateFactory();

    public PlayerStateFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        // QueueStateFactory gets its PlaylistRemote through the same e call and builds a
        // PlaylistContainsAdapter instead, so a change to this lookup likely belongs in both.
        return new PlaylistExistsAdapter((PlaylistRemote) h.d.b.a.a.e((Scope) definitionScope, "$receiver", (DefinitionParameters) definitionParams, "it", PlaylistRemote.class, null, null));
    }
}
