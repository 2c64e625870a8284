package app.fullscreenplayer;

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
        ProgressBar progressBar = (ProgressBar) this.fragment.requireView().findViewById(R.id.fullscreenPlayerLoadingProgressBar);
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden bar frees its layout space. A null
        // value throws when unboxed.
        progressBar.setVisibility(isLoading.booleanValue() ? 0 : 8);
    }
}
