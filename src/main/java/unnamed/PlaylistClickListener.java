/*
 * Click handler for a playlist card in SeeAllCardAdapter. Mode 0 reports the playlist to the
 * adapter's click listener, and mode 1 passes it to the adapter's dataSource callback as content.
 */
package unnamed;

import android.view.View;

import app.library.actions.ContentCallback;
import app.content.list.SeeAllCardAdapter;

import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

public final class PlaylistClickListener implements View.OnClickListener {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object target;
    public final Object item;

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ContentCallback contentCallback = ((SeeAllCardAdapter) this.target).dataSource;
                // dataSource may be null, and then the click does nothing.
                if (contentCallback != null) {
                    contentCallback.onContent((PlaylistDetailsDto) this.item);
                    return;
                }
                return;
            }
            // Modes other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        ((SeeAllCardAdapter) this.target).onClickListener.onPlaylistClicked((PlaylistDetailsDto) this.item);
    }

    /**
     * target must be a SeeAllCardAdapter and item a PlaylistDetailsDto; the casts in onClick fail
     * with a ClassCastException otherwise.
     */
    public PlaylistClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.item = obj2;
    }
}
