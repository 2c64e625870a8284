// Stand-in for the JW Player Android SDK (not served by any registry): only the members the app calls.
package com.longtailvideo.jwplayer.configuration;

/** A player skin: its name and the URL of its style sheet. */
public final class SkinConfig {
    private final String name;
    private final String url;

    private SkinConfig(Builder builder) {
        this.name = builder.name;
        this.url = builder.url;
    }

    public static final class Builder {
        private String name;
        private String url;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public SkinConfig build() {
            return new SkinConfig(this);
        }
    }
}
