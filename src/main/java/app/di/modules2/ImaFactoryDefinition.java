package app.di.modules2;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import app.videoplayer.ads.ImaAdRequestBuilder;
import w.w.b.p;
import w.w.c.i;
import w.w.c.j;

public final class ImaFactoryDefinition extends j implements p {
    public static final ImaFactoryDefinition INSTANCE = new ImaFactoryDefinition();

    public ImaFactoryDefinition() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object parameters) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) scope;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        i.f(definitionScope, "$receiver");
        i.f(definitionParams, "it");
        ImaSdkFactory instance = ImaSdkFactory.getInstance();
        i.b(instance, "ImaSdkFactory.getInstance()");
        // Despite the name, this returns an ImaAdRequestBuilder wrapping the ImaSdkFactory
        // singleton, not the factory itself.
        return new ImaAdRequestBuilder(instance);
    }
}
