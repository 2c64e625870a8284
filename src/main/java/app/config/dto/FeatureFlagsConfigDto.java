/*
 * Wraps a two-level map of named boolean flags. Its equality and hash come straight from that map.
 */
package app.config.dto;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

final public class FeatureFlagsConfigDto {
    public final Map<String, Map<String, Boolean>> featureFlagsMap;

    public FeatureFlagsConfigDto(Map<String, ? extends Map<String, Boolean>> featureFlagsMap) {
        // The double cast widens the wildcard type so the field can be declared as a plain nested
        // map. The reference passed in is stored directly.
        this.featureFlagsMap = (Map<String, Map<String, Boolean>>) (Map) featureFlagsMap;
    }

    public FeatureFlagsConfigDto() {
        // Defaults to an empty HashMap rather than null, so hashCode returns the empty map's hash,
        // which is 0.
        this(new HashMap());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof FeatureFlagsConfigDto) && Objects.equals(this.featureFlagsMap, ((FeatureFlagsConfigDto) obj).featureFlagsMap)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Map<String, Map<String, Boolean>> map = this.featureFlagsMap;
        if (map != null) {
            return map.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "FeatureFlagsConfigDto(featureFlagsMap=" + this.featureFlagsMap + ")";
    }
}
