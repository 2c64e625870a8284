/*
 * Holds version data for an application on a platform: minimum and target version strings, a major
 * OS version and an active flag, along with BaseObject's fields. Objects are made either through
 * chained setters on a no-argument instance or through builder(). The concrete builder passes
 * itself to the constructor, which calls super(builder) first so BaseObject's fields are set
 * before these. Versions stay plain strings, and nothing here parses or compares them. Equality,
 * hash code and toString include the superclass fields.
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
public class VersionInfo extends BaseObject {
    private String appName;
    private String platform;
    private String minimum;
    private String target;
    private String majorOSVersion;
    /**
     * A Boolean wrapper rather than a primitive, so besides true and false it can be null when
     * never set, and callers reading it must allow for that.
     */
    private Boolean active;

    /**
     * Takes every value straight from the builder without validation, so fields the builder never
     * received remain null.
     */
    public VersionInfo(VersionInfoBuilder<?, ?> builder) {
        super(builder);
        this.appName = builder.appName;
        this.platform = builder.platform;
        this.minimum = builder.minimum;
        this.target = builder.target;
        this.majorOSVersion = builder.majorOSVersion;
        this.active = builder.active;
    }

    public static VersionInfoBuilder<?, ?> builder() {
        return new VersionInfoBuilderImpl();
    }

    /**
     * B is the concrete builder type, letting setters here and in BaseObjectBuilder return it so a
     * whole chain compiles without casts.
     */
    public static abstract class VersionInfoBuilder<C extends VersionInfo, B extends VersionInfoBuilder<C, B>> extends BaseObjectBuilder<C, B> {
        private String appName;
        private String platform;
        private String minimum;
        private String target;
        private String majorOSVersion;
        private Boolean active;

        public B appName(String appName) {
            this.appName = appName;
            return self();
        }

        public B platform(String platform) {
            this.platform = platform;
            return self();
        }

        public B minimum(String minimum) {
            this.minimum = minimum;
            return self();
        }

        public B target(String target) {
            this.target = target;
            return self();
        }

        public B majorOSVersion(String majorOSVersion) {
            this.majorOSVersion = majorOSVersion;
            return self();
        }

        public B active(Boolean active) {
            this.active = active;
            return self();
        }

        public abstract B self();

        public abstract C build();

        /**
         * super.toString() puts the BaseObject builder's text first, so the output nests the
         * parent builder's description inside this one.
         */
        public String toString() {
            return "VersionInfo.VersionInfoBuilder(super=" + super.toString() + ", appName=" + this.appName + ", platform=" + this.platform + ", minimum=" + this.minimum + ", target=" + this.target + ", majorOSVersion=" + this.majorOSVersion + ", active=" + this.active + ")";
        }
    }

    public static final class VersionInfoBuilderImpl extends VersionInfoBuilder<VersionInfo, VersionInfoBuilderImpl> {
        private VersionInfoBuilderImpl() {
        }

        public VersionInfoBuilderImpl self() {
            return this;
        }

        /**
         * Returns a new VersionInfo on every call, built from whatever the builder holds at that
         * moment.
         */
        public VersionInfo build() {
            return new VersionInfo(this);
        }
    }
}
