/*
 * Shows the fullscreen player's loading progress bar while the observed value is true and removes
 * it from the layout when false, looking the bar up in the fragment's view on each change.
 */
package app.fullscreenplayer;

import android.view.View;

import androidx.lifecycle.Observer;

import android.widget.ProgressBar;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class LoadingVisibilityObserver implements Observer<Boolean> {
    public final FullscreenPlayerFragment fragment;

    public LoadingVisibilityObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override // Observer
    public void onChanged(Boolean value) {
        Boolean isLoading = value;
        // requireView throws IllegalStateException if a change arrives while the fragment has no
        // view, so the observer must only be active during the view's lifetime.
        ProgressBar progressBar = (ProgressBar) this.fragment.requireView().findViewById(R.id.fullscreenPlayerLoadingProgressBar);
        // The hidden bar frees its layout space. A null value throws when unboxed.
        progressBar.setVisibility(isLoading.booleanValue() ? View.VISIBLE : View.GONE);
    }
}
