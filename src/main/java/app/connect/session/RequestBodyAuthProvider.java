/*
 * scribejava OAuth 2.0 API definition whose endpoints come from a ConnectConfigDto and whose
 * client credentials are sent in the request body.
 */
package app.connect.session;

import app.config.dto.ConnectConfigDto;

import kotlin.jvm.internal.Intrinsics;

public final class RequestBodyAuthProvider extends com.github.scribejava.core.builder.api.DefaultApi20 {
    public final ConnectConfigDto config;

    public RequestBodyAuthProvider(ConnectConfigDto connectConfigDto) {
        Intrinsics.checkNotNullParameter(connectConfigDto, "config");
        this.config = connectConfigDto;
    }

    @Override
    public String getAccessTokenEndpoint() {
        // Plain concatenation with no separator added: url "X" and tokenEndpoint "/token" give
        // "X/token". The authorization URL is built the same way.
        return this.config.url + this.config.tokenEndpoint;
    }

    @Override
    protected String getAuthorizationBaseUrl() {
        return this.config.url + this.config.authEndpoint;
    }

    @Override
    public com.github.scribejava.core.oauth2.clientauthentication.ClientAuthentication getClientAuthentication() {
        return com.github.scribejava.core.oauth2.clientauthentication.RequestBodyAuthenticationScheme.instance();
    }
}
