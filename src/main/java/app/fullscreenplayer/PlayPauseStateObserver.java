package app.fullscreenplayer;

import android.widget.ImageButton;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import o0.o.d0;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class PlayPauseStateObserver<T> implements d0<Boolean> {
    public final FullscreenPlayerFragment fragment;

    public PlayPauseStateObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override // o0.o.d0
    public void a(Boolean value) {
        Boolean isPlaying = value;
        ImageButton imageButton = (ImageButton) this.fragment.findViewCached(R.id.fullscreenPlayerPlayPauseImageButton);
        // The button's selected state mirrors the playing flag. A null value throws when unboxed.
        imageButton.setSelected(isPlaying.booleanValue());
    }
}
