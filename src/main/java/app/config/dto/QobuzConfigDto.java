/*
 * Pairs an app secret with a URL as an immutable value whose equals and hashCode compare both
 * strings with nulls allowed, and whose toString prints both. The no-argument constructor sets
 * both to empty strings directly, without a mask.
 */
package app.config.dto;

import java.util.Objects;

public final class QobuzConfigDto {
    public final String appSecret;

    public final String url;

    public QobuzConfigDto() {
        this("", "");
    }

    public QobuzConfigDto(String appSecret, String url) {
        this.appSecret = appSecret;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QobuzConfigDto) {
                QobuzConfigDto qobuzConfigDto = (QobuzConfigDto) obj;
                if (Objects.equals(this.appSecret, qobuzConfigDto.appSecret) && Objects.equals(this.url, qobuzConfigDto.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String appSecret = this.appSecret;
        int i = 0;
        // The hash is h(appSecret) * 31 + h(url), with null counting as 0; for example a null
        // appSecret and a null url give 0.
        int result = (appSecret != null ? appSecret.hashCode() : 0) * 31;
        String url = this.url;
        if (url != null) {
            i = url.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QobuzConfigDto(appSecret=");
        sb.append(this.appSecret);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
