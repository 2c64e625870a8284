/*
 * Handles reselection of a bottom navigation item by looking up the first child fragment of the
 * activity's primary navigation fragment. When that fragment implements Action, the reselect is
 * handed to it. Otherwise, or when any lookup along the way returns null, the NavController
 * navigates to the destination whose id equals the menu item id, with no arguments or options.
 */
package app.main;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.events.Action;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Lets the shown child fragment handle the item if it implements Action, otherwise navigates to the item's destination.
 */
public final class BottomNavigationListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final MainActivity2 activity;
    public final NavController navController;

    @Override
    public final void onNavigationItemReselected(@NotNull MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        Fragment currentFragment;
        // Only the first fragment in the host's child list is examined, so when there are several
        // children the order of that list decides which one may claim the reselect.
        Fragment navHostFragment = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        if (navHostFragment != null) {
            FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                List<Fragment> fragments = childFragmentManager.getFragments();
                if (fragments != null) {
                    currentFragment = (Fragment) CollectionsKt.firstOrNull(fragments);
                    if (currentFragment instanceof Action) {
                        ((Action) currentFragment).invoke();
                    } else {
                        this.navController.navigate(menuItem.getItemId(), null, null);
                    }

                    return;
                }
            }
        }

        // Reached when the host fragment, its child manager or its fragment list is null.
        // currentFragment is null here, so the instanceof test fails and the item id is always
        // navigated to.
        currentFragment = null;
        if (currentFragment instanceof Action) {
            ((Action) currentFragment).invoke();
        } else {
            this.navController.navigate(menuItem.getItemId(), null, null);
        }

    }

    public BottomNavigationListener(MainActivity2 activity, NavController navController) {
        this.activity = activity;
        this.navController = navController;
    }
}
