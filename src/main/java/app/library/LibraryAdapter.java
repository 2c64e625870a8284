package app.library;

import app.api.remote.RemoteMarkerOne;
import app.api.service.MarkerGamma;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connects MarkerGamma (the library port) to a RemoteMarkerOne (the library repository) that is fixed at construction.
 */
public final class LibraryAdapter implements MarkerGamma {
    public final RemoteMarkerOne libraryRepository;

    public LibraryAdapter(RemoteMarkerOne libraryRepository) {
        Intrinsics.checkNotNullParameter(libraryRepository, "libraryRepository");
        this.libraryRepository = libraryRepository;
    }

}
