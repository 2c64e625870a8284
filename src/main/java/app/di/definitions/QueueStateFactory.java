/*
 * Builds a new PlaylistContainsAdapter around a PlaylistRemote on each invoke.
 */
package app.di.definitions;

import app.api.remote.PlaylistRemote;
import app.media.playlist.PlaylistContainsAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class QueueStateFactory extends Lambda implements Function2 {
    public static final QueueStateFactory INSTANCE = new QueueStateFactory();

    public QueueStateFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        // The PlaylistRemote is what e returns for the scope, the parameters and the class, which
        // is the same call PlayerStateFactory makes. A result of any other type makes the cast
        // throw ClassCastException.
        return new PlaylistContainsAdapter((PlaylistRemote) h.d.b.a.a.e((Scope) definitionScope, "$receiver", (DefinitionParameters) definitionParams, "it", PlaylistRemote.class, null, null));
    }
}
