package app.config.api;

import com.sydarix.qub.toolbox.config.OnlineConfiguration;

import app.network.RequestBuilder;

import h.p.a.f0;

public final class MoshiProviderImpl implements RequestBuilder {
    public static final MoshiProviderImpl INSTANCE = new MoshiProviderImpl();

    @Override
    public f0 build() {
        f0.a builder = new f0.a();
        builder.a(new h.p.a.k0.a.b());
        f0 moshi = new f0(builder);
        moshi.a(OnlineConfiguration.class);
        return moshi;
    }
}
