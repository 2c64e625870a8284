/*
 * Holds the library service URL, progress service URL and version string as an immutable value.
 * The mask constructor empties chosen arguments and delegates to the plain constructor, and the
 * no-argument form passes mask 7, so all three fields start as empty strings. equals, hashCode and
 * toString all use the same three fields in declaration order.
 */
package app.config.dto;

import java.util.Objects;

public final class QubApiConfigDto {
    public final String libraryServiceUrl;

    public final String progressServiceUrl;

    public final String version;

    public QubApiConfigDto() {
        this(null, null, null, 7);
    }

    public QubApiConfigDto(String libraryServiceUrl, String progressServiceUrl, String version) {
        this.libraryServiceUrl = libraryServiceUrl;
        this.progressServiceUrl = progressServiceUrl;
        this.version = version;
    }

    // Each set bit in mask replaces the matching argument with "".
    public QubApiConfigDto(String libraryServiceUrl, String progressServiceUrl, String version, int mask) {
        // Bit 1 is libraryServiceUrl, 2 is progressServiceUrl and 4 is version; for example mask 6
        // keeps only libraryServiceUrl as given. Higher bits have no effect.
        this((mask & 1) != 0 ? "" : libraryServiceUrl,
                (mask & 2) != 0 ? "" : progressServiceUrl,
                (mask & 4) != 0 ? "" : version);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Null and other types fail instanceof; fields are then compared with Objects.equals,
            // so matching nulls are equal.
            if (obj instanceof QubApiConfigDto) {
                QubApiConfigDto qubApiConfigDto = (QubApiConfigDto) obj;
                if (Objects.equals(this.libraryServiceUrl, qubApiConfigDto.libraryServiceUrl) && Objects.equals(this.progressServiceUrl, qubApiConfigDto.progressServiceUrl) && Objects.equals(this.version, qubApiConfigDto.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String libraryServiceUrl = this.libraryServiceUrl;
        int i = 0;
        // Folds as ((h(libraryServiceUrl) * 31) + h(progressServiceUrl)) * 31 + h(version), a null
        // counting as 0 and overflow wrapping.
        int result = (libraryServiceUrl != null ? libraryServiceUrl.hashCode() : 0) * 31;
        String progressServiceUrl = this.progressServiceUrl;
        result = (result + (progressServiceUrl != null ? progressServiceUrl.hashCode() : 0)) * 31;
        String version = this.version;
        if (version != null) {
            i = version.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QubApiConfigDto(libraryServiceUrl=");
        sb.append(this.libraryServiceUrl);
        sb.append(", progressServiceUrl=");
        sb.append(this.progressServiceUrl);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(")");
        return sb.toString();
    }
}
