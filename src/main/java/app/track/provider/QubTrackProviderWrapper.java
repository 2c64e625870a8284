package app.track.provider;

import app.api.remote.RemoteMarkerThree;
import app.api.service.MarkerZeta;

import w.w.c.i;

/**
 * Holds a RemoteMarkerThree under the name trackProvider and adds no behaviour of its own.
 */
public final class QubTrackProviderWrapper implements MarkerZeta {

    public final RemoteMarkerThree trackProvider;

    public QubTrackProviderWrapper(RemoteMarkerThree remoteMarkerThree) {
        i.f(remoteMarkerThree, "trackProvider");
        this.trackProvider = remoteMarkerThree;
    }

}
