/*
 * Implements MarkerZeta by holding a RemoteMarkerThree, such as QubTrackProvider, checked non-null
 * at construction; it declares no other members.
 */
package app.track.provider;

import kotlin.jvm.internal.Intrinsics;

import app.api.remote.RemoteMarkerThree;
import app.api.service.MarkerZeta;


public final class QubTrackProviderWrapper implements MarkerZeta {

    public final RemoteMarkerThree trackProvider;

    public QubTrackProviderWrapper(RemoteMarkerThree remoteMarkerThree) {
        Intrinsics.checkNotNullParameter(remoteMarkerThree, "trackProvider");
        this.trackProvider = remoteMarkerThree;
    }

}
