package app.di.definitions;

import app.auth.refresh.PlainMoshiBuilder;

/**
 * Always returns the shared PlainMoshiBuilder.INSTANCE rather than a new object.
 */
public final class ErrorPolicyFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, PlainMoshiBuilder> {
    public static final ErrorPolicyFactory INSTANCE = new ErrorPolicyFactory();

    public ErrorPolicyFactory() {
        super(2);
    }

    @Override
    public PlainMoshiBuilder p(v0.b.c.o.a $receiver, v0.b.c.l.a it) {
        w.w.c.i.f($receiver, "$receiver");
        w.w.c.i.f(it, "it");
        return PlainMoshiBuilder.INSTANCE;
    }
}
