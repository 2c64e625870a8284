package app.di.definitions;

import app.api.service.TypedContentSearch;
import app.content.lazyload.LazyLoadContentUseCase;

public final class DatabaseFactory extends w.w.c.j implements w.w.b.p {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    public DatabaseFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        // ModuleConfig binds this as a ContentListProcessor factory, so each lookup gets a new
        // LazyLoadContentUseCase.
        return new LazyLoadContentUseCase((TypedContentSearch) h.d.b.a.a.e((v0.b.c.o.a) definitionScope, "$receiver", (v0.b.c.l.a) definitionParams, "it", TypedContentSearch.class, null, null));
    }
}
