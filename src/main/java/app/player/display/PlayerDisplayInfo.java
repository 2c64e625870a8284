package app.player.display;

import android.net.Uri;

/**
 * Text and artwork a player screen shows for one entry; getRating is boxed, unlike the other
 * counts.
 */
public interface PlayerDisplayInfo {
    Uri getArtworkUri();

    boolean isLive();

    int getTrackNumber();

    CharSequence getTitle();

    String getKey();

    CharSequence getSubtitle();

    CharSequence getArtist();

    CharSequence getDescription();

    String getArtworkId();

    boolean isOffline();

    int getPosition();

    int getProgress();

    int getCount();

    Integer getRating();

    int getDiscNumber();

    CharSequence getLabel();
}
