/*
 * Wraps a map of string keys to string values. Its equality, hash and string form are all
 * delegated to that map.
 */
package app.config.dto;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

final public class LogoConfigDto {
    public final Map<String, String> iconsMap;

    public LogoConfigDto(Map<String, String> iconsMap) {
        this.iconsMap = iconsMap;
    }

    public LogoConfigDto() {
        // The no-argument form starts with an empty HashMap, never null. The one-argument form
        // stores whatever map is passed, including null.
        this(new HashMap());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof LogoConfigDto) && Objects.equals(this.iconsMap, ((LogoConfigDto) obj).iconsMap)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Map<String, String> map = this.iconsMap;
        return map != null ? map.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LogoConfigDto(iconsMap=" + this.iconsMap + ")";
    }
}
