package app.di.modules;

import app.analytics2.BatchEventTracker;
import app.api.service.KeyPairVerifier;
import app.api.service.PlaylistDetailFetcher;
import app.feature.access.FeatureAccess;
import app.playlist.details.PlaylistDetailsViewModel;

/**
 * Builds PlaylistDetailsViewModel. The fetcher is obtained through e, while KeyPairVerifier,
 * BatchEventTracker and the shared FeatureAccess Single come from scope2.b.
 */
public final class CollectionFactory extends w.w.c.j implements w.w.b.p {
    public static final CollectionFactory INSTANCE = new CollectionFactory();

    public CollectionFactory() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object definitionParams) {
        v0.b.c.o.a scope2 = (v0.b.c.o.a) scope;
        return new PlaylistDetailsViewModel((PlaylistDetailFetcher) h.d.b.a.a.e(scope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", PlaylistDetailFetcher.class, null, null), (KeyPairVerifier) scope2.b(w.w.c.x.a(KeyPairVerifier.class), null, null), (BatchEventTracker) scope2.b(w.w.c.x.a(BatchEventTracker.class), null, null), (FeatureAccess) scope2.b(w.w.c.x.a(FeatureAccess.class), null, null));
    }
}
