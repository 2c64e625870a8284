/*
 * canDrag answers true for every non-null app bar, so the Behavior may always start a drag; a null
 * bar fails the parameter check.
 */
package app.ui.touch;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the app bar be dragged.
 */
public final class DraggableAppBarBehavior extends AppBarLayout.Behavior.DragCallback {
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        return true;
    }
}
