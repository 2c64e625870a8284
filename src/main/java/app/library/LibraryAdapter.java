package app.library;

import app.client.core.domain.media.api.remote.LibraryRepository;
import app.client.core.domain.media.api.service.LibraryPort;

import w.w.c.Intrinsics;

/**
 * Connects LibraryPort to a LibraryRepository that is fixed at construction.
 */
public final class LibraryAdapter implements LibraryPort {
    public final LibraryRepository libraryRepository;

    public LibraryAdapter(LibraryRepository libraryRepository) {
        Intrinsics.f(libraryRepository, "libraryRepository");
        this.libraryRepository = libraryRepository;
    }

}
