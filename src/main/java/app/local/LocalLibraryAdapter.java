package app.local;

import kotlin.jvm.internal.Intrinsics;

import app.api.service.MarkerEpsilon;
import app.media.collection.MediaCollectionService;


/**
 * Connects MarkerEpsilon (the local library port) to one MediaCollectionService, which is fixed at construction.
 */
public final class LocalLibraryAdapter implements MarkerEpsilon {
    public final MediaCollectionService localLibraryProvider;

    public LocalLibraryAdapter(MediaCollectionService localLibraryProvider) {
        Intrinsics.checkNotNullParameter(localLibraryProvider, "localLibraryProvider");
        this.localLibraryProvider = localLibraryProvider;
    }

}
