package app.library;

import app.api.remote.RemoteMarkerOne;
import app.api.service.MarkerAlpha;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connects MarkerAlpha (the library fetch port) to one RemoteMarkerOne (the library repository), which is fixed at construction.
 */
public final class LibraryFetchAdapter implements MarkerAlpha {
    public final RemoteMarkerOne libraryFetchProvider;

    public LibraryFetchAdapter(RemoteMarkerOne libraryFetchProvider) {
        Intrinsics.checkNotNullParameter(libraryFetchProvider, "libraryFetchProvider");
        this.libraryFetchProvider = libraryFetchProvider;
    }

}
