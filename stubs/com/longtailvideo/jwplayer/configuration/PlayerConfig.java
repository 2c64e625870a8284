// Stand-in for the JW Player Android SDK (not served by any registry): only the members the app calls.
package com.longtailvideo.jwplayer.configuration;

import com.longtailvideo.jwplayer.media.ads.ImaAdvertising;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What the player is set up with: a playlist, a skin and the advertising schedule. */
public final class PlayerConfig {
    private final List<PlaylistItem> playlist;
    private final SkinConfig skinConfig;
    private ImaAdvertising advertising;

    private PlayerConfig(Builder builder) {
        this.playlist = builder.playlist == null ? Collections.<PlaylistItem>emptyList() : new ArrayList<>(builder.playlist);
        this.skinConfig = builder.skinConfig;
    }

    public List<PlaylistItem> getPlaylist() {
        return Collections.unmodifiableList(playlist);
    }

    public void setAdvertising(ImaAdvertising advertising) {
        this.advertising = advertising;
    }

    public ImaAdvertising getAdvertising() {
        return advertising;
    }

    public static final class Builder {
        private List<PlaylistItem> playlist;
        private SkinConfig skinConfig;

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist = playlist;
            return this;
        }

        public Builder skinConfig(SkinConfig skinConfig) {
            this.skinConfig = skinConfig;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
