/*
 * Carries a version string and a URL as an immutable value, defaulting both to empty strings when
 * built without arguments; equals, hashCode and toString all cover exactly these two fields in the
 * same order.
 */
package app.config.dto;

import java.util.Objects;

public final class QubMobileConfigDto {
    public final String version;

    public final String url;

    public QubMobileConfigDto() {
        this("", "");
    }

    public QubMobileConfigDto(String version, String url) {
        this.version = version;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QubMobileConfigDto) {
                QubMobileConfigDto qubMobileConfigDto = (QubMobileConfigDto) obj;
                if (Objects.equals(this.version, qubMobileConfigDto.version) && Objects.equals(this.url, qubMobileConfigDto.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String version = this.version;
        int i = 0;
        // The result is h(version) * 31 + h(url), a null counting as 0, over the same fields that
        // equals compares.
        int result = (version != null ? version.hashCode() : 0) * 31;
        String url = this.url;
        if (url != null) {
            i = url.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QubMobileConfigDto(version=");
        sb.append(this.version);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
