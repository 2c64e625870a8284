package app.config;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.toolbox.splash.SplashFragment;

import o0.o.d0;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that leaves the splash screen: true navigates to home, false to the connection screen,
 * each with an empty Bundle.
 */
public final class SplashNavigator<T> implements d0<Boolean> {
    public final SplashFragment $splashFragment;

    public SplashNavigator(SplashFragment splashFragment) {
        this.$splashFragment = splashFragment;
    }

    @Override // o0.o.d0
    public final void a(Boolean isConnected) {
        // A null value fails this check and throws before any navigation happens.
        Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
        if (isConnected) {
            NavHostFragment.t(this.$splashFragment).g(R.id.actionNavigationHomeFromSplash, new Bundle(), null);
        } else {
            NavHostFragment.t(this.$splashFragment).g(R.id.actionNavigationConnectionFromSplash, new Bundle(), null);
        }
    }
}
