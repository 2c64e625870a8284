package app.di.definitions;

import app.entity.moshi.EntityMoshiBuilder;

/**
 * Always returns the shared EntityMoshiBuilder.INSTANCE, so every call yields the same object.
 */
public final class ConstantsFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, EntityMoshiBuilder> {
    public static final ConstantsFactory INSTANCE = new ConstantsFactory();

    public ConstantsFactory() {
        super(2);
    }

    @Override
    public EntityMoshiBuilder p(v0.b.c.o.a $receiver, v0.b.c.l.a it) {
        w.w.c.i.f($receiver, "$receiver");
        w.w.c.i.f(it, "it");
        return EntityMoshiBuilder.INSTANCE;
    }
}
