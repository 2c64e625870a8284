/*
 * Navigates from the fullscreen player to the queue screen when clicked, through the fragment's
 * navigation controller.
 */
package app.fullscreenplayer;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.view.View;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class OpenQueueClickListener implements View.OnClickListener {
    public final FullscreenPlayerFragment fragment;

    public OpenQueueClickListener(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // findNavController throws if the fragment is not inside a navigation host; the Bundle is
        // empty and no navigation options are given.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.actionNavigationQueueFragment, new Bundle(), null);
    }
}
