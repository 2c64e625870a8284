package app.di2;

import app.config.api.MoshiProviderImpl;

public final class NoOpDefinition extends w.w.c.j implements w.w.b.p {
    public static final NoOpDefinition INSTANCE = new NoOpDefinition();

    public NoOpDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // Nothing is constructed and nothing is read from the scope. Each call returns whatever
        // MoshiProviderImpl.instance holds at that moment.
        return MoshiProviderImpl.instance;
    }
}
