/*
 * Runs once after the album view's first layout and adjusts the collapsing header: it limits
 * header scrolling when the list is fully visible and forces the toolbar to wrap its content. It
 * works through views looked up in the fragment's root view and the fragment's stored toolbar
 * height, which AlbumHeightListener sets through setToolbarHeight.
 */
package app.album.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import app.main.UiExtensionsKt;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class AlbumToolbarListener implements View.OnLayoutChangeListener {
    public final AlbumFragment fragment;

    public AlbumToolbarListener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int i, int i2, int i5, int i6, int i7, int i8, int i9, int i10) {
        // Removing itself first means the header adjustments are applied only once, not on every
        // relayout.
        view.removeOnLayoutChangeListener(this);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.fragment.requireView().findViewById(R.id.coordinatorLayout);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.fragment.requireView().findViewById(R.id.toolbarLayout);
        // The height passed in is whatever getToolbarHeight returns at this moment; requireView
        // throws IllegalStateException if the fragment has no view.
        UiExtensionsKt.preventHeaderScrollUpWhenRecyclerViewAllVisible(coordinatorLayout, collapsingToolbarLayout, this.fragment.getToolbarHeight());
        CollapsingToolbarLayout collapsingToolbarLayout2 = (CollapsingToolbarLayout) this.fragment.requireView().findViewById(R.id.toolbarLayout);
        UiExtensionsKt.forceToolbarWrapContent(collapsingToolbarLayout2);
    }
}
