package app.di.definitions;

import app.content.moshi.ContentMoshiBuilder;

public final class ModuleProvider extends w.w.c.j implements w.w.b.p {
    public static final ModuleProvider INSTANCE = new ModuleProvider();

    public ModuleProvider() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        v0.b.c.l.a definitionParams2 = (v0.b.c.l.a) definitionParams;
        w.w.c.i.f(definitionScope2, "$receiver");
        w.w.c.i.f(definitionParams2, "it");
        // Every call returns the shared ContentMoshiBuilder.instance, so even a factory-kind
        // binding of this definition hands out one object.
        return ContentMoshiBuilder.instance;
    }
}
