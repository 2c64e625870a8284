package app.library;

import app.client.core.domain.media.api.remote.LibraryRepository;
import app.client.core.domain.media.api.service.LibraryFetchPort;

import w.w.c.Intrinsics;

/**
 * Connects LibraryFetchPort to one LibraryRepository, which is fixed at construction.
 */
public final class LibraryFetchAdapter implements LibraryFetchPort {
    public final LibraryRepository libraryFetchProvider;

    public LibraryFetchAdapter(LibraryRepository libraryFetchProvider) {
        Intrinsics.f(libraryFetchProvider, "libraryFetchProvider");
        this.libraryFetchProvider = libraryFetchProvider;
    }

}
