/*
 * Builds an OrchestratedContentAdapter around a RemoteMarkerTwo, as a Kotlin two-argument lambda
 * over a Koin Scope and DefinitionParameters.
 */
package app.di.definitions;

import app.api.remote.RemoteMarkerTwo;
import app.content.OrchestratedContentAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DownloadFactory extends Lambda implements Function2 {
    public static final DownloadFactory INSTANCE = new DownloadFactory();

    public DownloadFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        // The RemoteMarkerTwo is whatever e returns for the scope, the parameters and the class;
        // if it is any other type, the cast throws ClassCastException.
        return new OrchestratedContentAdapter((RemoteMarkerTwo) h.d.b.a.a.e((Scope) definitionScope, "$receiver", (DefinitionParameters) definitionParams, "it", RemoteMarkerTwo.class, null, null));
    }
}
