package app.profile.base;

import o0.o.d0;

import w.w.c.i;

public final class VersionInfoObserver<T> implements d0 {
    public final BaseProfileFragment fragment;

    public VersionInfoObserver(BaseProfileFragment baseProfileFragment) {
        this.fragment = baseProfileFragment;
    }

    @Override
    public final void a(Object obj) {
        // A non-String value throws ClassCastException before showVersionInfo is reached.
        String str = (String) obj;
        BaseProfileFragment baseProfileFragment = this.fragment;
        i.b(str, "versionInfo");
        baseProfileFragment.showVersionInfo(str);
    }
}
