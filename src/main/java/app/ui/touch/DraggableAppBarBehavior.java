package app.ui.touch;

import com.google.android.material.appbar.AppBarLayout;

import w.w.c.i;

/**
 * Lets the app bar be dragged.
 */
public final class DraggableAppBarBehavior extends AppBarLayout.Behavior.DragCallback {
    /**
     * Returns true for every app bar, whatever its state.
     */
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        i.f(appBarLayout, "appBarLayout");
        return true;
    }
}
