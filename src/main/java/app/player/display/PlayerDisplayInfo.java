package app.player.display;

import android.net.Uri;

/**
 * Text, icons and artwork the playback notification shows for the current entry; getRating is
 * boxed (a colour resource, or null for none).
 */
public interface PlayerDisplayInfo {
    Uri getArtworkUri();

    boolean canSkipNext();

    int getNextIconRes();

    CharSequence getNotificationStylePreviousLabel();

    String getTitle();

    CharSequence getNotificationStylePlayLabel();

    CharSequence getBufferingText();

    CharSequence getNotificationStyleNextLabel();

    String getArtist();

    boolean canSkipPrevious();

    int getPauseIconRes();

    int getSmallIconRes();

    int getPreviousIconRes();

    Integer getRating();

    int getPlayIconRes();

    CharSequence getLabel();
}
