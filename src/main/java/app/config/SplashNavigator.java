/*
 * Observes a connection flag and moves the splash screen to home when it is true, or to the
 * connection screen when it is false.
 */
package app.config;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.toolbox.splash.SplashFragment;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigator<T> implements Observer<Boolean> {
    public final SplashFragment splashFragment;

    public SplashNavigator(SplashFragment splashFragment) {
        this.splashFragment = splashFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean isConnected) {
        // A null value throws here, so the observed source must emit true or false.
        Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
        if (isConnected) {
            NavHostFragment.findNavController(this.splashFragment).navigate(R.id.actionNavigationHomeFromSplash, new Bundle(), null);
        } else {
            NavHostFragment.findNavController(this.splashFragment).navigate(R.id.actionNavigationConnectionFromSplash, new Bundle(), null);
        }
    }
}
