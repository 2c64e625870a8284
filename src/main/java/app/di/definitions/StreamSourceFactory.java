package app.di.definitions;

import app.config.dto.ConfigRepository;
import app.search.remote.SearchApi;
import app.search2.CatchUpUseCase;
import w.w.b.p;
import w.w.c.Lambda;
import w.w.c.Reflection;

public final class StreamSourceFactory extends Lambda implements p {
    public static final StreamSourceFactory INSTANCE = new StreamSourceFactory();
    public StreamSourceFactory() {
        super(2);
    }

    /**
     * Returns a new CatchUpUseCase built from the SearchApi and the ConfigRepository. Neither is
     * requested by name.
     */
    public final CatchUpUseCase p(v0.b.c.o.a it, v0.b.c.l.a params) {
        return new CatchUpUseCase((SearchApi) h.d.b.a.a.e(it, "$receiver", params, "it", SearchApi.class, null, null), (ConfigRepository) it.b(Reflection.a(ConfigRepository.class), null, null));
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        return p(scope, definitionParams);
    }
}
