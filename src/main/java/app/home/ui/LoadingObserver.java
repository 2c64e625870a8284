/*
 * LiveData observer that switches between the content list and the progress bar. True hides the
 * list and shows the progress layout; false does the reverse. Both views are looked up through
 * requireView on every emission.
 */
package app.home.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class LoadingObserver<T> implements Observer<T> {
    public final MultiContentFragment fragment;

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        // Unboxing throws on a null value, so the LiveData must emit only true or false.
        if (bool.booleanValue()) {
            RecyclerView recyclerView = (RecyclerView) this.fragment.requireView().findViewById(R.id.multiContentRecyclerView);
            recyclerView.setVisibility(View.GONE);
            View progressBarLayout = this.fragment.requireView().findViewById(R.id.multiContentProgressBarLayout);
            progressBarLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Reached only for false, because the loading branch returns early and the two states
        // never both apply.
        RecyclerView recyclerView = (RecyclerView) this.fragment.requireView().findViewById(R.id.multiContentRecyclerView);
        recyclerView.setVisibility(View.VISIBLE);
        View progressBarLayout = this.fragment.requireView().findViewById(R.id.multiContentProgressBarLayout);
        progressBarLayout.setVisibility(View.GONE);
    }

    public LoadingObserver(MultiContentFragment multiContentFragment) {
        this.fragment = multiContentFragment;
    }
}
