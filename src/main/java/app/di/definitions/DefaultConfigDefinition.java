package app.di.definitions;

import app.search.MoshiFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Despite the class name, this returns the MoshiFactory singleton.
 */
public final class DefaultConfigDefinition extends Lambda implements Function2 {
    public static final DefaultConfigDefinition INSTANCE = new DefaultConfigDefinition();

    public DefaultConfigDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        v0.b.c.l.a definitionParams2 = (v0.b.c.l.a) definitionParams;
        Intrinsics.f(definitionScope2, "$receiver");
        Intrinsics.f(definitionParams2, "it");
        // Every resolution gets the same shared object, not a new instance.
        return MoshiFactory.INSTANCE;
    }
}
