package app.fullscreenplayer;

import android.widget.ProgressBar;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import o0.o.d0;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class LoadingVisibilityObserver<T> implements d0<Boolean> {
    public final FullscreenPlayerFragment fragment;

    public LoadingVisibilityObserver(FullscreenPlayerFragment fullscreenPlayerFragment) {
        this.fragment = fullscreenPlayerFragment;
    }

    @Override // o0.o.d0
    public void a(Boolean value) {
        Boolean isLoading = value;
        ProgressBar progressBar = (ProgressBar) this.fragment.findViewCached(R.id.fullscreenPlayerLoadingProgressBar);
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden bar frees its layout space. A null
        // value throws when unboxed.
        progressBar.setVisibility(isLoading.booleanValue() ? 0 : 8);
    }
}
