package app.di.modules2;

import app.json.MoshiJsonFactory;
import w.w.b.p;
import w.w.c.i;
import w.w.c.j;

/**
 * Always returns the static MoshiJsonFactory.instance, so every resolution gets the same object.
 */
public final class ConfigDefinition extends j implements p {
    public static final ConfigDefinition INSTANCE = new ConfigDefinition();

    public ConfigDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) scope;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        i.f(definitionScope, "$receiver");
        i.f(definitionParams, "it");
        MoshiJsonFactory moshiJsonFactory = MoshiJsonFactory.instance;
        return moshiJsonFactory;
    }
}
