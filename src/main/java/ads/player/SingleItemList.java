/*
 * An ArrayList whose only starting entry is the given item, which is also kept in a field; later
 * changes to the list leave the field unchanged.
 */
package ads.player;

import app.media.playlists.PlaylistItem;

import java.util.ArrayList;

public final class SingleItemList extends ArrayList<PlaylistItem> {
        public final PlaylistItem item;

        public SingleItemList(PlayerStateTracker tracker, PlaylistItem item) {
            this.item = item;
            add(item);
        }
}
