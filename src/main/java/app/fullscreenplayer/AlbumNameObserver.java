package app.fullscreenplayer;

import android.widget.TextView;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Album name observer for the Fullscreen Player screen.
 */
public final class AlbumNameObserver<T> implements o0.o.d0 {
    public final FullscreenPlayerFragment fragment;

    public AlbumNameObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override
    public void a(Object o) {
        String str = (String) o;
        // A missing view skips the update instead of throwing. A null album name is passed to
        // setText as is.
        TextView textView = (TextView) this.fragment.findViewCached(R.id.fullscreenPlayerAlbumNameTextView);
        if (textView != null) {
            textView.setText(str);
        }
    }
}
