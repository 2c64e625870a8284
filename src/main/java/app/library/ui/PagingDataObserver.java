package app.library.ui;

import androidx.lifecycle.Lifecycle;

import o0.o.d0;
import o0.u.k0;
import o0.u.l0_2;

public final class PagingDataObserver<T> implements d0 {
    public final LibraryBaseFragment owner;

    public PagingDataObserver(LibraryBaseFragment libraryBaseFragment) {
        this.owner = libraryBaseFragment;
    }

    /**
     * Throws ClassCastException unless the value is a k0.
     */
    @Override
    public final void a(Object o) {
        k0 it = (k0) o;
        l0_2 adapter = this.owner.adapter;
        Lifecycle lifecycle = this.owner.getLifecycle();
        // hand the new paging data to the adapter, bound to the fragment's lifecycle
        adapter.d(lifecycle, it);
    }
}
