package app.di2;

import android.content.Context;

import app.network.UrlBuilder;
import app.core.player.QobuzUrlResolver;

/**
 * Builds a QobuzUrlResolver from a Context and the UrlBuilder bound by type with no name.
 */
public final class ConnectionDefinition extends w.w.c.j implements w.w.b.p {
    public static final ConnectionDefinition instance = new ConnectionDefinition();

    public ConnectionDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a receiver = (v0.b.c.o.a) obj;
        v0.b.c.l.a it = (v0.b.c.l.a) obj2;
        Context context = h.d.b.a.a.d0(receiver, "$receiver", it, "it", receiver);
        return new QobuzUrlResolver(context, (UrlBuilder) receiver.b(w.w.c.x.a(UrlBuilder.class), null, null));
    }
}
