/*
 * Holds a VersionStatusService and a Logger2 as the RemoteMarkerTwo implementation. It declares no
 * methods of its own and only keeps these non-null references in public final fields.
 */
package app.progression2;

import mobile.api.service.VersionStatusService;

import app.api.remote.RemoteMarkerTwo;
import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class QubLoggerBundle implements RemoteMarkerTwo {
    public final Logger2 loggerService;
    public final VersionStatusService qubService;

    public QubLoggerBundle(VersionStatusService versionStatusService, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(versionStatusService, "qubService");
        Intrinsics.checkNotNullParameter(logger2, "loggerService");
        this.qubService = versionStatusService;
        this.loggerService = logger2;
    }

}
