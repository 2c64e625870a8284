package app.local;

import app.client.core.domain.media.api.service.LocalLibraryPort;
import app.media.collection.MediaCollectionService;

import w.w.c.Intrinsics;

/**
 * Connects LocalLibraryPort to one MediaCollectionService, which is fixed at construction.
 */
public final class LocalLibraryAdapter implements LocalLibraryPort {
    public final MediaCollectionService localLibraryProvider;

    public LocalLibraryAdapter(MediaCollectionService localLibraryProvider) {
        Intrinsics.f(localLibraryProvider, "localLibraryProvider");
        this.localLibraryProvider = localLibraryProvider;
    }

}
