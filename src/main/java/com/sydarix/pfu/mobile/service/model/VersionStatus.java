/*
 * Reports whether an app update is suggested or forced and which version to suggest, along with
 * BaseObject's fields. It is built either with chained setters on a no-argument instance or via
 * builder(), whose concrete builder hands itself to the constructor. That constructor calls
 * super(builder) before copying its three fields. Equality, hash code and toString include the
 * superclass fields.
 */
package com.sydarix.pfu.mobile.service.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@NoArgsConstructor
@Data
public class VersionStatus extends BaseObject {
    /**
     * Both flags are Boolean wrappers, so an unset flag reads as null rather than false.
     */
    private Boolean suggestUpdate;
    private Boolean forceUpdate;
    private String suggestedVersion;

    /**
     * Copies the builder's values unchecked, so suggestUpdate and forceUpdate may both be true,
     * both false or null.
     */
    public VersionStatus(VersionStatusBuilder<?, ?> builder) {
        super(builder);
        this.suggestUpdate = builder.suggestUpdate;
        this.forceUpdate = builder.forceUpdate;
        this.suggestedVersion = builder.suggestedVersion;
    }

    public static VersionStatusBuilder<?, ?> builder() {
        return new VersionStatusBuilderImpl();
    }

    /**
     * The self-typed B lets setters from this builder and BaseObjectBuilder return the concrete
     * builder type, so they chain in any order.
     */
    public static abstract class VersionStatusBuilder<C extends VersionStatus, B extends VersionStatusBuilder<C, B>> extends BaseObjectBuilder<C, B> {
        private Boolean suggestUpdate;
        private Boolean forceUpdate;
        private String suggestedVersion;

        public B suggestUpdate(Boolean suggestUpdate) {
            this.suggestUpdate = suggestUpdate;
            return self();
        }

        public B forceUpdate(Boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return self();
        }

        public B suggestedVersion(String suggestedVersion) {
            this.suggestedVersion = suggestedVersion;
            return self();
        }

        public abstract B self();

        public abstract C build();

        public String toString() {
            return "VersionStatus.VersionStatusBuilder(super=" + super.toString() + ", suggestUpdate=" + this.suggestUpdate + ", forceUpdate=" + this.forceUpdate + ", suggestedVersion=" + this.suggestedVersion + ")";
        }
    }

    public static final class VersionStatusBuilderImpl extends VersionStatusBuilder<VersionStatus, VersionStatusBuilderImpl> {
        private VersionStatusBuilderImpl() {
        }

        public VersionStatusBuilderImpl self() {
            return this;
        }

        /**
         * Creates a new VersionStatus each call from the builder's current values.
         */
        public VersionStatus build() {
            return new VersionStatus(this);
        }
    }
}
