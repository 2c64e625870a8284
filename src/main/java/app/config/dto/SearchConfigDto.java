/*
 * Holds an API key, app id and index name as an immutable value. Through the mask constructor,
 * chosen arguments become empty strings before the plain constructor stores them. The no-argument
 * constructor passes mask 7, emptying all three. equals, hashCode and toString each use all three
 * fields in declaration order, with nulls permitted.
 */
package app.config.dto;

import java.util.Objects;

public final class SearchConfigDto {
    public final String apiKey;

    public final String appId;

    public final String index;

    public SearchConfigDto() {
        // 7 is 1+2+4, so apiKey, appId and index all end up empty, not null.
        this(null, null, null, 7);
    }

    public SearchConfigDto(String apiKey, String appId, String index) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.index = index;
    }

    // Each set bit in mask replaces the matching argument with "".
    public SearchConfigDto(String apiKey, String appId, String index, int mask) {
        // Bit 1 empties apiKey, 2 empties appId and 4 empties index; for example mask 2 keeps
        // apiKey and index as given.
        this((mask & 1) != 0 ? "" : apiKey,
                (mask & 2) != 0 ? "" : appId,
                (mask & 4) != 0 ? "" : index);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchConfigDto) {
                SearchConfigDto searchConfigDto = (SearchConfigDto) obj;
                if (Objects.equals(this.apiKey, searchConfigDto.apiKey) && Objects.equals(this.appId, searchConfigDto.appId) && Objects.equals(this.index, searchConfigDto.index)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String apiKey = this.apiKey;
        int i = 0;
        // A null field contributes 0 to the 31-based fold, which keeps hashCode consistent with
        // the null-tolerant equals.
        int result = (apiKey != null ? apiKey.hashCode() : 0) * 31;
        String appId = this.appId;
        result = (result + (appId != null ? appId.hashCode() : 0)) * 31;
        String index = this.index;
        if (index != null) {
            i = index.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SearchConfigDto(apiKey=");
        sb.append(this.apiKey);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }
}
