package app.library;

import app.client.core.domain.media.api.remote.LibraryRepository;
import app.client.core.domain.media.api.service.LibraryRepositoryPort;

import w.w.c.Intrinsics;

/**
 * Connects LibraryRepositoryPort to one LibraryRepository, which is fixed at construction.
 */
public final class LibraryRepositoryAdapter implements LibraryRepositoryPort {
    public final LibraryRepository libraryRepository;

    public LibraryRepositoryAdapter(LibraryRepository libraryRepository) {
        Intrinsics.f(libraryRepository, "libraryRepository");
        this.libraryRepository = libraryRepository;
    }

}
