// Stand-in for the Cast framework of Google Play services (it runs only inside Play services, which the
// host lacks): only the members the app calls.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.mediarouter.app.MediaRouteButton;

/** Points a route button, or a menu item's route action provider, at the receiver application's routes. */
public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        button.setRouteSelector(CastContext.getSharedInstance(context).selector);
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("No menu item with id " + menuResourceId);
        }
        ((MediaRouteActionProvider) MenuItemCompat.getActionProvider(item))
                .setRouteSelector(CastContext.getSharedInstance(context).selector);
        return item;
    }
}
