package app.auth.refresh;

import app.network.RequestBuilder;

import h.p.a.f0;

import w.w.c.i;

/**
 * Unlike the content and entity builders, this one registers no date adapters and no subtype
 * labels.
 */
public final class PlainMoshiBuilder implements RequestBuilder {

    public static final PlainMoshiBuilder instance = new PlainMoshiBuilder();

    @Override
    public f0 build() {
        f0.a builder = new f0.a();
        builder.a(new h.p.a.k0.a.b());
        f0 moshi = new f0(builder);
        i.b(moshi, "Moshi.Builder()\n        \u2026ctory())\n        .build()");
        return moshi;
    }
}
