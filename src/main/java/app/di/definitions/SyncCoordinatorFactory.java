package app.di.definitions;

import app.local.LocalItemAdapter;

public final class SyncCoordinatorFactory extends w.w.c.j implements w.w.b.p {
    public static final SyncCoordinatorFactory INSTANCE = new SyncCoordinatorFactory();

    public SyncCoordinatorFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        v0.b.c.l.a definitionParams2 = (v0.b.c.l.a) definitionParams;
        w.w.c.i.f(definitionScope2, "$receiver");
        w.w.c.i.f(definitionParams2, "it");
        // LocalItemAdapter takes no dependencies, so scope and parameters feed nothing into it,
        // and each call returns a new instance.
        return new LocalItemAdapter();
    }
}
