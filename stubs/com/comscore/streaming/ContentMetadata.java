// Stand-in for the comScore analytics SDK (its served build loads a native library that the host can't
// load): only the members the app calls. It keeps what it is given and measures nothing.
package com.comscore.streaming;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The labels that describe the content being played. */
public final class ContentMetadata {
    private final Map<String, String> customLabels;

    private ContentMetadata(Map<String, String> customLabels) {
        this.customLabels = customLabels;
    }

    public Map<String, String> getCustomLabels() {
        return customLabels;
    }

    public static final class Builder {
        private final Map<String, String> customLabels = new HashMap<>();

        public Builder customLabels(Map<String, String> labels) {
            if (labels != null) {
                customLabels.putAll(labels);
            }
            return this;
        }

        public ContentMetadata build() {
            return new ContentMetadata(Collections.unmodifiableMap(new HashMap<>(customLabels)));
        }
    }
}
