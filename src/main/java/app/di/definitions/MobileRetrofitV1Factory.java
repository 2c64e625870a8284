package app.di.definitions;

import app.logging.Logger2;
import app.progression2.LoggerBundle;
import mobile.api.service.VersionStatusService;

/**
 * Builds a LoggerBundle from a VersionStatusService and a Logger2. The class holds no fields, so
 * the single INSTANCE serves every call.
 */
public final class MobileRetrofitV1Factory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, LoggerBundle> {
    public static final MobileRetrofitV1Factory INSTANCE = new MobileRetrofitV1Factory();

    public MobileRetrofitV1Factory() {
        super(2);
    }

    @Override
    public LoggerBundle p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        v0.b.c.m.b qualifier = h.d.b.a.a.j0($receiver, "$receiver", definitionParams, "it", "QUB_MOBILE_RETROFIT_V1", "name", "QUB_MOBILE_RETROFIT_V1");
        // Only this lookup passes the QUB_MOBILE_RETROFIT_V1 qualifier built above; the Logger2
        // lookup passes null instead.
        VersionStatusService versionStatusService = (VersionStatusService) $receiver.b(w.w.c.x.a(VersionStatusService.class), qualifier, null);
        return new LoggerBundle(versionStatusService, (Logger2) $receiver.b(w.w.c.x.a(Logger2.class), null, null));
    }
}
