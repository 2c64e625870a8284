/*
 * canDrag answers false for every non-null app bar, so the Behavior never starts a drag; a null
 * bar fails the parameter check.
 */
package app.ui.touch;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the app bar from being dragged.
 */
public final class LockedAppBarBehavior extends AppBarLayout.Behavior.DragCallback {
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        return false;
    }
}
