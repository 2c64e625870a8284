/*
 * Gathers seventeen connection settings into one immutable value: endpoints, callbacks, client and
 * guest identifiers, a theme, a host, query parameter names and an offline disconnection delay.
 * The full constructor stores the sixteen strings and one int. The mask constructor replaces
 * chosen arguments with "" or 0 and delegates. The no-argument constructor blanks them all.
 * equals, hashCode and toString each walk the seventeen fields in constructor order, so any change
 * to the fields must touch all of these together.
 */
package app.config.dto;

import java.util.Objects;

final public class ConnectConfigDto {
    public final String authEndpoint;
    public final String callback;
    public final String clientId;
    public final String clientSecret;
    public final String disconnectCallback;
    public final String disconnectEndpoint;
    public final String guestClientId;
    public final String guestClientSecret;
    public final String guestTokenUrl;
    /**
     * This field is declared among the strings but passed last to both constructors. It is the
     * only field that defaults to 0 instead of "".
     */
    public final int offlineDisconnectionDelayDays;
    public final String registerEndpoint;
    public final String theme;
    public final String tokenEndpoint;
    public final String url;
    public final String host;
    public final String nativeWebviewQueryParam;
    public final String logoutQueryParam;

    /**
     * Parameter order differs from field declaration order: tokenEndpoint, url and
     * registerEndpoint come before theme and host, and the int comes last. Callers must follow the
     * parameter list, not the field list.
     */
    public ConnectConfigDto(String authEndpoint, String callback, String clientId, String clientSecret, String disconnectCallback, String disconnectEndpoint, String guestClientId, String guestClientSecret, String guestTokenUrl, String tokenEndpoint, String url, String registerEndpoint, String theme, String host, String nativeWebviewQueryParam, String logoutQueryParam, int offlineDisconnectionDelayDays) {
        this.authEndpoint = authEndpoint;
        this.callback = callback;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.disconnectCallback = disconnectCallback;
        this.disconnectEndpoint = disconnectEndpoint;
        this.guestClientId = guestClientId;
        this.guestClientSecret = guestClientSecret;
        this.guestTokenUrl = guestTokenUrl;
        this.tokenEndpoint = tokenEndpoint;
        this.url = url;
        this.registerEndpoint = registerEndpoint;
        this.theme = theme;
        this.host = host;
        this.nativeWebviewQueryParam = nativeWebviewQueryParam;
        this.logoutQueryParam = logoutQueryParam;
        this.offlineDisconnectionDelayDays = offlineDisconnectionDelayDays;
    }

    // Each argument whose bit is set in defaultsMask is replaced by its default ("" or 0).
    public ConnectConfigDto(String authEndpoint, String callback, String clientId, String clientSecret, String disconnectCallback, String disconnectEndpoint, String guestClientId, String guestClientSecret, String guestTokenUrl, String tokenEndpoint, String url, String registerEndpoint, String theme, String host, String nativeWebviewQueryParam, String logoutQueryParam, int offlineDisconnectionDelayDays, int defaultsMask) {
        // Bit 1 maps to authEndpoint and each later parameter doubles it, ending with 32768 for
        // logoutQueryParam and 65536 for offlineDisconnectionDelayDays. For example, a mask of
        // 65600 (64 | 65536) blanks guestClientId and zeroes the delay while keeping every other
        // argument. The reversed operand order in the 32768 test gives the same result as the
        // other tests.
        this((defaultsMask & 1) != 0 ? "" : authEndpoint, (defaultsMask & 2) != 0 ? "" : callback, (defaultsMask & 4) != 0 ? "" : clientId, (defaultsMask & 8) != 0 ? "" : clientSecret, (defaultsMask & 16) != 0 ? "" : disconnectCallback, (defaultsMask & 32) != 0 ? "" : disconnectEndpoint, (defaultsMask & 64) != 0 ? "" : guestClientId, (defaultsMask & 128) != 0 ? "" : guestClientSecret, (defaultsMask & 256) != 0 ? "" : guestTokenUrl, (defaultsMask & 512) != 0 ? "" : tokenEndpoint, (defaultsMask & 1024) != 0 ? "" : url, (defaultsMask & 2048) != 0 ? "" : registerEndpoint, (defaultsMask & 4096) != 0 ? "" : theme, (defaultsMask & 8192) != 0 ? "" : host, (defaultsMask & 16384) != 0 ? "" : nativeWebviewQueryParam, (32768 & defaultsMask) != 0 ? "" : logoutQueryParam, (defaultsMask & 65536) != 0 ? 0 : offlineDisconnectionDelayDays);
    }

    public ConnectConfigDto() {
        // 131071 is 2^17 − 1, which sets all seventeen bits. Every string becomes "" and the delay
        // stays 0.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 131071);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConnectConfigDto) {
            ConnectConfigDto connectConfigDto = (ConnectConfigDto) obj;
            // All sixteen strings go through the null-tolerant Objects.equals, and the delay is
            // compared as a primitive. The first mismatch short-circuits the remaining checks.
            if (Objects.equals(this.authEndpoint, connectConfigDto.authEndpoint) && Objects.equals(this.callback, connectConfigDto.callback) && Objects.equals(this.clientId, connectConfigDto.clientId) && Objects.equals(this.clientSecret, connectConfigDto.clientSecret) && Objects.equals(this.disconnectCallback, connectConfigDto.disconnectCallback) && Objects.equals(this.disconnectEndpoint, connectConfigDto.disconnectEndpoint) && Objects.equals(this.guestClientId, connectConfigDto.guestClientId) && Objects.equals(this.guestClientSecret, connectConfigDto.guestClientSecret) && Objects.equals(this.guestTokenUrl, connectConfigDto.guestTokenUrl) && Objects.equals(this.tokenEndpoint, connectConfigDto.tokenEndpoint) && Objects.equals(this.url, connectConfigDto.url) && Objects.equals(this.registerEndpoint, connectConfigDto.registerEndpoint) && Objects.equals(this.theme, connectConfigDto.theme) && Objects.equals(this.host, connectConfigDto.host) && Objects.equals(this.nativeWebviewQueryParam, connectConfigDto.nativeWebviewQueryParam) && Objects.equals(this.logoutQueryParam, connectConfigDto.logoutQueryParam) && this.offlineDisconnectionDelayDays == connectConfigDto.offlineDisconnectionDelayDays) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each string contributes its hash, or 0 for null, and the running total is multiplied by
        // 31 between fields. Reordering these lines changes every hash value.
        int result = (this.authEndpoint != null ? this.authEndpoint.hashCode() : 0) * 31;
        result = (result + (this.callback != null ? this.callback.hashCode() : 0)) * 31;
        result = (result + (this.clientId != null ? this.clientId.hashCode() : 0)) * 31;
        result = (result + (this.clientSecret != null ? this.clientSecret.hashCode() : 0)) * 31;
        result = (result + (this.disconnectCallback != null ? this.disconnectCallback.hashCode() : 0)) * 31;
        result = (result + (this.disconnectEndpoint != null ? this.disconnectEndpoint.hashCode() : 0)) * 31;
        result = (result + (this.guestClientId != null ? this.guestClientId.hashCode() : 0)) * 31;
        result = (result + (this.guestClientSecret != null ? this.guestClientSecret.hashCode() : 0)) * 31;
        result = (result + (this.guestTokenUrl != null ? this.guestTokenUrl.hashCode() : 0)) * 31;
        result = (result + (this.tokenEndpoint != null ? this.tokenEndpoint.hashCode() : 0)) * 31;
        result = (result + (this.url != null ? this.url.hashCode() : 0)) * 31;
        result = (result + (this.registerEndpoint != null ? this.registerEndpoint.hashCode() : 0)) * 31;
        result = (result + (this.theme != null ? this.theme.hashCode() : 0)) * 31;
        result = (result + (this.host != null ? this.host.hashCode() : 0)) * 31;
        result = (result + (this.nativeWebviewQueryParam != null ? this.nativeWebviewQueryParam.hashCode() : 0)) * 31;
        // The delay is added unhashed after the final multiply, so it shifts the hash by its own
        // value.
        return (result + (this.logoutQueryParam != null ? this.logoutQueryParam.hashCode() : 0)) * 31 + this.offlineDisconnectionDelayDays;
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order. A null field prints as "null" through string
        // concatenation.
        return "ConnectConfigDto(authEndpoint=" + this.authEndpoint + ", callback=" + this.callback + ", clientId=" + this.clientId + ", clientSecret=" + this.clientSecret + ", disconnectCallback=" + this.disconnectCallback + ", disconnectEndpoint=" + this.disconnectEndpoint + ", guestClientId=" + this.guestClientId + ", guestClientSecret=" + this.guestClientSecret + ", guestTokenUrl=" + this.guestTokenUrl + ", tokenEndpoint=" + this.tokenEndpoint + ", url=" + this.url + ", registerEndpoint=" + this.registerEndpoint + ", theme=" + this.theme + ", host=" + this.host + ", nativeWebviewQueryParam=" + this.nativeWebviewQueryParam + ", logoutQueryParam=" + this.logoutQueryParam + ", offlineDisconnectionDelayDays=" + this.offlineDisconnectionDelayDays + ")";
    }
}
