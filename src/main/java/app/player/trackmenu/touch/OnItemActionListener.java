/*
 * Callback contract for acting on one MediaItem, passed as content.
 */
package app.player.trackmenu.touch;

import app.media.model.MediaItem;

public interface OnItemActionListener {
    void onAction(MediaItem content);
}
