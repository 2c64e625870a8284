/*
 * Marks the fullscreen play-pause button as selected while the observed value says playback is
 * running, so its selected state can pick the drawable.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import android.widget.ImageButton;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class PlayPauseStateObserver implements Observer<Boolean> {
    public final FullscreenPlayerFragment fragment;

    public PlayPauseStateObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override // Observer
    public void onChanged(Boolean value) {
        Boolean isPlaying = value;
        ImageButton imageButton = (ImageButton) this.fragment.requireView().findViewById(R.id.fullscreenPlayerPlayPauseImageButton);
        // A null value throws on unboxing, and requireView throws when the fragment has no view.
        imageButton.setSelected(isPlaying.booleanValue());
    }
}
