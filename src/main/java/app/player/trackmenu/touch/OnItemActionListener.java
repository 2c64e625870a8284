package app.player.trackmenu.touch;

import app.client.core.domain.media.content.MediaContent;

/**
 * Callback for an action taken on one media content item.
 */
public interface OnItemActionListener {
    void onAction(MediaContent content);
}
