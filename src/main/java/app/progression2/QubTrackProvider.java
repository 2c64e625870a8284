/*
 * Implements RemoteMarkerThree by keeping a non-null VersionStatusService in a public final field;
 * it declares no methods beyond its constructor.
 */
package app.progression2;

import mobile.api.service.VersionStatusService;

import app.api.remote.RemoteMarkerThree;

import kotlin.jvm.internal.Intrinsics;

public final class QubTrackProvider implements RemoteMarkerThree {
    public final VersionStatusService qubService;

    public QubTrackProvider(VersionStatusService versionStatusService) {
        Intrinsics.checkNotNullParameter(versionStatusService, "qubService");
        this.qubService = versionStatusService;
    }

}
