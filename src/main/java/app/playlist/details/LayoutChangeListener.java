/*
 * One-time layout listener that adjusts the collapsing header after the playlist list has been
 * measured. On its first layout pass it unregisters itself. It then hands the coordinator layout,
 * the collapsing toolbar and the recycler view's measured height to UiExtensionsKt helpers that
 * handle header scrolling and toolbar sizing.
 */
package app.playlist.details;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.main.UiExtensionsKt;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final PlaylistDetailsFragment fragment;

    public LayoutChangeListener(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so later layout passes of the same view never run these adjustments
        // again.
        view.removeOnLayoutChangeListener(this);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.fragment.requireView().findViewById(R.id.coordinatorLayout);
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) this.fragment.requireView().findViewById(R.id.toolbarLayout);
        ViewGroup playListRecyclerView = (RecyclerView) this.fragment.requireView().findViewById(R.id.playListRecyclerView);
        // The height is read inside a layout callback because before the first layout a view
        // reports a height of 0.
        UiExtensionsKt.preventHeaderScrollUpWhenRecyclerViewAllVisible(coordinatorLayout, toolbarLayout, playListRecyclerView.getHeight());
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.fragment.requireView().findViewById(R.id.toolbarLayout);
        UiExtensionsKt.forceToolbarWrapContent(collapsingToolbarLayout);
    }
}
