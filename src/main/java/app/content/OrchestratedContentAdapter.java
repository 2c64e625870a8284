package app.content;

import app.client.core.domain.media.api.remote.OrchestratedContentProvider;
import app.client.core.domain.media.api.service.OrchestratedContentPort;

import w.w.c.Intrinsics;

/**
 * Connects OrchestratedContentPort to one OrchestratedContentProvider. The field is final, so the
 * provider is set once, at construction.
 */
public final class OrchestratedContentAdapter implements OrchestratedContentPort {

    public final OrchestratedContentProvider orchestratedContentProvider;

    public OrchestratedContentAdapter(OrchestratedContentProvider orchestratedContentProvider) {
        Intrinsics.f(orchestratedContentProvider, "orchestratedContentProvider");
        this.orchestratedContentProvider = orchestratedContentProvider;
    }

}
