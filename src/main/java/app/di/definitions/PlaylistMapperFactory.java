/*
 * Builds a new EntityDetailAdapter around a ContentSearchRemote each time invoke runs.
 */
package app.di.definitions;

import app.api.remote.ContentSearchRemote;
import app.entity.EntityDetailAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaylistMapperFactory extends Lambda implements Function2 {
    public static final PlaylistMapperFactory INSTANCE = new PlaylistMapperFactory();

    public PlaylistMapperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        // ModuleConfig declares ContentSearchRemote as an unqualified single. When that is the
        // definition reached, every adapter built here holds the same remote instance.
        return new EntityDetailAdapter((ContentSearchRemote) h.d.b.a.a.e((Scope) definitionScope, "$receiver", (DefinitionParameters) definitionParams, "it", ContentSearchRemote.class, null, null));
    }
}
