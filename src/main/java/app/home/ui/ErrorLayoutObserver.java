package app.home.ui;

import android.view.View;

import o0.o.d0;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class ErrorLayoutObserver<T> implements d0 {
    public final MultiContentFragment fragment;

    @Override
    public void a(Object o) {
        Boolean bool = (Boolean) o;
        View errorLayout = this.fragment._$_findCachedViewById(R.id.homePageErrorLayout);
        // 0 is View.VISIBLE and 8 is View.GONE; a null Boolean would throw when unboxed.
        errorLayout.setVisibility(bool.booleanValue() ? 0 : 8);
    }

    public ErrorLayoutObserver(MultiContentFragment multiContentFragment) {
        this.fragment = multiContentFragment;
    }
}
