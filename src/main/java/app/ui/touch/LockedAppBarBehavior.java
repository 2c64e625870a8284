package app.ui.touch;

import com.google.android.material.appbar.AppBarLayout;

import w.w.c.i;

/**
 * Keeps the app bar from being dragged.
 */
public final class LockedAppBarBehavior extends AppBarLayout.Behavior.DragCallback {
    /**
     * Returns false for every app bar, whatever its state.
     */
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        i.f(appBarLayout, "appBarLayout");
        return false;
    }
}
