/*
 * Click handler for the quick add/remove library button of one given track. It chooses between
 * adding and removing from the button's current selected state.
 */
package app.fullscreenplayer;

import android.view.View;

import app.library.actions.ContentDetailsMenuActionService;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout;
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Toggles library management (add and remove) of current playing track in Fullscreen Player.
 */
public final class LibraryToggleClickListener implements View.OnClickListener {
    public final FullscreenPlayerFragment fragment;
    /**
     * Fixed at construction, so every click acts on this track and not on whatever plays later.
     */
    public final AudioTrackDto audioTrack;

    public LibraryToggleClickListener(FullscreenPlayerFragment fullscreenPlayerFragment, AudioTrackDto audioTrackDto) {
        this.fragment = fullscreenPlayerFragment;
        this.audioTrack = audioTrackDto;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A selected button leads to removeTrackFromLibrary and an unselected one to
        // addTrackToLibrary. The button is not restyled here; its look changes when the library
        // state observer receives the result.
        if (((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).getWasSelected()) {
            this.fragment.getQueueViewModel().pauseTrack(this.audioTrack, null, null);
            this.fragment.getQueueViewModel().removeTrackFromLibrary(this.audioTrack);
        } else if (!((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).getWasSelected()) {
            this.fragment.getQueueViewModel().skipTrack(this.audioTrack, null, null);
            this.fragment.getQueueViewModel().addTrackToLibrary(this.audioTrack);
        }
    }
}
