/*
 * Describes a socket connection by URL, token path and app channel as an immutable value object.
 * The mask constructor swaps selected arguments for empty strings before delegating to the
 * three-argument constructor, and the default constructor sets all three bits. Equality and
 * hashing cover all three fields, treating null as an ordinary value.
 */
package app.config.dto;

import java.util.Objects;

public final class SocketConfigDto {
    public final String url;

    public final String tokenPath;

    public final String appChannel;

    public SocketConfigDto() {
        // Mask 7 sets bits 1, 2 and 4, so the default instance holds three empty strings.
        this(null, null, null, 7);
    }

    public SocketConfigDto(String url, String tokenPath, String appChannel) {
        this.url = url;
        this.tokenPath = tokenPath;
        this.appChannel = appChannel;
    }

    // Each set bit in mask replaces the matching argument with "".
    public SocketConfigDto(String url, String tokenPath, String appChannel, int mask) {
        // For example, mask 4 keeps url and tokenPath and empties only appChannel.
        this((mask & 1) != 0 ? "" : url,
                (mask & 2) != 0 ? "" : tokenPath,
                (mask & 4) != 0 ? "" : appChannel);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SocketConfigDto) {
                SocketConfigDto socketConfigDto = (SocketConfigDto) obj;
                if (Objects.equals(this.url, socketConfigDto.url) && Objects.equals(this.tokenPath, socketConfigDto.tokenPath) && Objects.equals(this.appChannel, socketConfigDto.appChannel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        int i = 0;
        // With a null tokenPath the middle term adds 0, so the result becomes h(url) * 961 +
        // h(appChannel).
        int result = (url != null ? url.hashCode() : 0) * 31;
        String tokenPath = this.tokenPath;
        result = (result + (tokenPath != null ? tokenPath.hashCode() : 0)) * 31;
        String appChannel = this.appChannel;
        if (appChannel != null) {
            i = appChannel.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SocketConfigDto(url=");
        sb.append(this.url);
        sb.append(", tokenPath=");
        sb.append(this.tokenPath);
        sb.append(", appChannel=");
        sb.append(this.appChannel);
        sb.append(")");
        return sb.toString();
    }
}
