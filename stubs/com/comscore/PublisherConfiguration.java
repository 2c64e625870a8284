// Stand-in for the comScore analytics SDK (its served build loads a native library that the host can't
// load): only the members the app calls. It keeps what it is given and measures nothing.
package com.comscore;

/** One publisher that the SDK reports to. */
public final class PublisherConfiguration {
    private final String publisherId;

    private PublisherConfiguration(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public static final class Builder {
        private String publisherId;

        public Builder publisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration(publisherId);
        }
    }
}
