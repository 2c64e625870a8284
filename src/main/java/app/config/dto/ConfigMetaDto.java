/*
 * Pairs an Environment with a version string and an increment counter as one immutable value
 * compared field by field. It has no default constructor, so all three values must be supplied.
 */
package app.config.dto;

import com.sydarix.qub.common.configuration.Environment;

import java.util.Objects;

final public class ConfigMetaDto {
    public final Environment environment;
    public final int increment;
    public final String version;

    public ConfigMetaDto(Environment environment, String version, int increment) {
        this.environment = environment;
        this.version = version;
        this.increment = increment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConfigMetaDto) {
            ConfigMetaDto configMetaDto = (ConfigMetaDto) obj;
            // environment goes through Objects.equals, so two null environments count as equal.
            // increment is compared as a primitive.
            if (Objects.equals(this.environment, configMetaDto.environment) && Objects.equals(this.version, configMetaDto.version) && this.increment == configMetaDto.increment) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = (this.environment != null ? this.environment.hashCode() : 0) * 31;
        // increment is added unscaled after the last multiply by 31.
        return (result + (this.version != null ? this.version.hashCode() : 0)) * 31 + this.increment;
    }

    @Override
    public String toString() {
        return "ConfigMetaDto(environment=" + this.environment + ", version=" + this.version + ", increment=" + this.increment + ")";
    }
}
