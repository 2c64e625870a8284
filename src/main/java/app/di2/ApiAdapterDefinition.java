package app.di2;

import app.player.api2.TrackApi;
import service.holder.ServiceHolder;

/**
 * Builds a ServiceHolder around the TrackApi bound by type with no name.
 */
public final class ApiAdapterDefinition extends w.w.c.j implements w.w.b.p {
    public static final ApiAdapterDefinition instance = new ApiAdapterDefinition();

    public ApiAdapterDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) obj;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) obj2;
        w.w.c.i.f(definitionScope, "$receiver");
        w.w.c.i.f(definitionParams, "it");
        return new ServiceHolder((TrackApi) definitionScope.b(w.w.c.x.a(TrackApi.class), null, null));
    }
}
