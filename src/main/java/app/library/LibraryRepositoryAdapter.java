package app.library;

import app.api.remote.RemoteMarkerOne;
import app.api.service.MarkerBeta;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connects MarkerBeta (the library repository port) to one RemoteMarkerOne (the library repository), which is fixed at construction.
 */
public final class LibraryRepositoryAdapter implements MarkerBeta {
    public final RemoteMarkerOne libraryRepository;

    public LibraryRepositoryAdapter(RemoteMarkerOne libraryRepository) {
        Intrinsics.checkNotNullParameter(libraryRepository, "libraryRepository");
        this.libraryRepository = libraryRepository;
    }

}
