/*
 * Passes each new version string to the profile fragment's showVersionInfo, checking first that it
 * is not null, so a null value throws before it reaches the fragment.
 */
package app.profile.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfoObserver implements Observer<String> {
    public final BaseProfileFragment fragment;

    public VersionInfoObserver(BaseProfileFragment baseProfileFragment) {
        this.fragment = baseProfileFragment;
    }

    @Override
    public final void onChanged(String obj) {
        String str = (String) obj;
        BaseProfileFragment baseProfileFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(str, "versionInfo");
        baseProfileFragment.showVersionInfo(str);
    }
}
