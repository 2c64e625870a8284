package app.json;

import h.p.a.f0;

public final class MoshiJsonFactory implements JsonFactory {
    public static final MoshiJsonFactory instance = new MoshiJsonFactory();

    @Override
    public f0 build() {
        // Each call builds a new instance; nothing is cached between calls.
        f0.a builder = new f0.a();
        builder.a(new h.p.a.k0.a.b());
        f0 moshi = new f0(builder);
        return moshi;
    }
}
