package app.di.definitions;

import app.progression2.VersionStatusProvider;
import mobile.api.service.VersionStatusService;

public final class RetrofitV1ClientFactory extends w.w.c.j implements w.w.b.p {
    public static final RetrofitV1ClientFactory INSTANCE = new RetrofitV1ClientFactory();

    public RetrofitV1ClientFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        // VersionStatusService is requested under QUB_MOBILE_RETROFIT_V1, a name distinct from the
        // V2 one, and it must match its declaration exactly.
        return new VersionStatusProvider((VersionStatusService) definitionScope2.b(w.w.c.x.a(VersionStatusService.class), h.d.b.a.a.j0(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", "QUB_MOBILE_RETROFIT_V1", "name", "QUB_MOBILE_RETROFIT_V1"), null));
    }
}
