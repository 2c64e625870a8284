package app.content;

import app.api.remote.RemoteMarkerTwo;
import app.api.service.MarkerDelta;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connects MarkerDelta (the orchestrated content port) to one RemoteMarkerTwo (the content provider). The field is final, so the
 * provider is set once, at construction.
 */
public final class OrchestratedContentAdapter implements MarkerDelta {

    public final RemoteMarkerTwo orchestratedContentProvider;

    public OrchestratedContentAdapter(RemoteMarkerTwo orchestratedContentProvider) {
        Intrinsics.checkNotNullParameter(orchestratedContentProvider, "orchestratedContentProvider");
        this.orchestratedContentProvider = orchestratedContentProvider;
    }

}
