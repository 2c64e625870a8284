/*
 * LiveData observer that shows the home-page error layout for true and removes it from layout for
 * false. It looks the view up again on each emission through requireView, which throws when the
 * fragment has no view.
 */
package app.home.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class ErrorLayoutObserver<T> implements Observer<T> {
    public final MultiContentFragment fragment;

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        View errorLayout = this.fragment.requireView().findViewById(R.id.homePageErrorLayout);
        // A null Boolean would throw when unboxed.
        errorLayout.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
    }

    public ErrorLayoutObserver(MultiContentFragment multiContentFragment) {
        this.fragment = multiContentFragment;
    }
}
