package app.connect.session;

import app.config.dto.ConnectConfigDto;

import w.w.c.i;

public final class RequestBodyAuthProvider extends h.i.a.a.a.a.a {
    public final ConnectConfigDto config;

    public RequestBodyAuthProvider(ConnectConfigDto connectConfigDto) {
        i.f(connectConfigDto, "config");
        this.config = connectConfigDto;
    }

    @Override
    public String a() {
        // The endpoint is appended to config.url with no separator, so "base" + "/token" gives
        // "base/token". One of the two values must carry the slash.
        return this.config.url + this.config.tokenEndpoint;
    }

    @Override
    public String b() {
        // Built the same way as the token URL.
        return this.config.url + this.config.authEndpoint;
    }

    @Override
    public h.i.a.a.h.a.a c() {
        return h.i.a.a.h.a.b.a.a;
    }
}
