/*
 * Holds the remote list fetcher, the local media collection service and the preferences store it
 * is constructed with, and exposes them as final fields under the RemoteMarkerOne type.
 */
package app.library.provider2;

import app.api.remote.RemoteMarkerOne;
import app.library.query.LibraryListFetcher;
import app.media.collection.MediaCollectionService;
import app.preferences.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository implementation for library data.
 */
public final class LibraryRepository implements RemoteMarkerOne {
    public final LibraryListFetcher remoteLibraryProvider;
    public final MediaCollectionService localLibraryProvider;
    public final PreferencesStore propertiesService;
    public LibraryRepository(LibraryListFetcher remoteLibraryProvider, MediaCollectionService localLibraryProvider, PreferencesStore propertiesService) {
        // All three arguments are checked before any field is assigned, so a null argument aborts
        // construction with nothing stored.
        Intrinsics.checkNotNullParameter(remoteLibraryProvider, "remoteLibraryProvider");
        Intrinsics.checkNotNullParameter(localLibraryProvider, "localLibraryProvider");
        Intrinsics.checkNotNullParameter(propertiesService, "propertiesService");
        this.remoteLibraryProvider = remoteLibraryProvider;
        this.localLibraryProvider = localLibraryProvider;
        this.propertiesService = propertiesService;
    }

}
