package app.library.ui;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

public final class PagingDataObserver<T> implements Observer {
    public final LibraryBaseFragment owner;

    public PagingDataObserver(LibraryBaseFragment libraryBaseFragment) {
        this.owner = libraryBaseFragment;
    }

    /**
     * Throws ClassCastException unless the value is a PagingData.
     */
    @Override
    public final void onChanged(Object o) {
        PagingData it = (PagingData) o;
        PagingDataAdapter adapter = this.owner.adapter;
        Lifecycle lifecycle = this.owner.getLifecycle();
        // hand the new paging data to the adapter, bound to the fragment's lifecycle
        adapter.submitData(lifecycle, it);
    }
}
