package app.di.definitions;

import app.api.remote.RemoteMarkerTwo;
import app.content.OrchestratedContentAdapter;

public final class DownloadFactory extends w.w.c.j implements w.w.b.p {
    public static final DownloadFactory INSTANCE = new DownloadFactory();

    public DownloadFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        // Wraps a RemoteMarkerTwo in an OrchestratedContentAdapter, and the cast throws
        // ClassCastException if another type comes back.
        return new OrchestratedContentAdapter((RemoteMarkerTwo) h.d.b.a.a.e((v0.b.c.o.a) definitionScope, "$receiver", (v0.b.c.l.a) definitionParams, "it", RemoteMarkerTwo.class, null, null));
    }
}
