// Stand-in for the JW Player Android SDK (not served by any registry): only the members the app calls.
package com.longtailvideo.jwplayer.media.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One ad break of a schedule: its ad tag URLs (tried in order) and where it plays ("pre", "post", a time). */
public final class AdBreak {
    private final List<String> tag;
    private final String offset;

    private AdBreak(Builder builder) {
        this.tag = builder.tag == null ? null : Collections.unmodifiableList(new ArrayList<>(builder.tag));
        this.offset = builder.offset;
    }

    public List<String> getTag() {
        return tag;
    }

    public String getOffset() {
        return offset;
    }

    public static final class Builder {
        private List<String> tag;
        private String offset;

        public Builder tag(List<String> tag) {
            this.tag = tag;
            return this;
        }

        public Builder offset(String offset) {
            this.offset = offset;
            return this;
        }

        public AdBreak build() {
            return new AdBreak(this);
        }
    }
}
