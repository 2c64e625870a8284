// Stand-in for the JW Player Android SDK (not served by any registry): only the members the app calls.
package com.longtailvideo.jwplayer.media.playlists;

/** One item of a playlist: the media file, with its title, description and poster image. */
public final class PlaylistItem {
    private final String title;
    private final String description;
    private final String file;
    private final String image;

    private PlaylistItem(Builder builder) {
        this.title = builder.title;
        this.description = builder.description;
        this.file = builder.file;
        this.image = builder.image;
    }


    public String getFile() {
        return file;
    }

    public static final class Builder {
        private String title;
        private String description;
        private String file;
        private String image;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
