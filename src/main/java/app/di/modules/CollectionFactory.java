/*
 * Builds a PlaylistDetailsViewModel on request. invoke casts its first argument to the Koin Scope
 * and gets a PlaylistDetailFetcher through h.d.b.a.a.e, together with the request's
 * DefinitionParameters. It then looks up KeyPairVerifier, BatchEventTracker and FeatureAccess in
 * the scope.
 */
package app.di.modules;

import app.analytics2.BatchEventTracker;
import app.api.service.KeyPairVerifier;
import app.api.service.PlaylistDetailFetcher;
import app.feature.access.FeatureAccess;
import app.playlist.details.PlaylistDetailsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CollectionFactory extends Lambda implements Function2 {
    public static final CollectionFactory INSTANCE = new CollectionFactory();

    public CollectionFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object definitionParams) {
        Scope scope2 = (Scope) scope;
        // Java evaluates these arguments left to right, so the fetcher is resolved first and
        // FeatureAccess last. FeatureAccess is the module's second Kind.Single, so every view
        // model built here receives the same FeatureAccess object. The request's parameters reach
        // only the h.d.b.a.a.e call.
        return new PlaylistDetailsViewModel((PlaylistDetailFetcher) h.d.b.a.a.e(scope2, "$receiver", (DefinitionParameters) definitionParams, "it", PlaylistDetailFetcher.class, null, null), (KeyPairVerifier) scope2.get(Reflection.getOrCreateKotlinClass(KeyPairVerifier.class), null, null), (BatchEventTracker) scope2.get(Reflection.getOrCreateKotlinClass(BatchEventTracker.class), null, null), (FeatureAccess) scope2.get(Reflection.getOrCreateKotlinClass(FeatureAccess.class), null, null));
    }
}
