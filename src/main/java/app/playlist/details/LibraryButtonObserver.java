package app.playlist.details;

import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout;

import o0.o.d0;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class LibraryButtonObserver<T> implements d0 {
    public final PlaylistDetailsFragment fragment;

    public LibraryButtonObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    /**
     * Mirrors a boolean library flag on the quick add button: true shows it selected, false
     * unselected. No loading or error state goes through here.
     */
    @Override // o0.o.d0
    public void a(Object o) {
        Boolean bool = (Boolean) o;
        w.w.c.i.b(bool, "it");
        if (bool.booleanValue()) {
            ((AddToLibraryButtonLayout) this.fragment.findCachedViewById(R.id.quickAddRemoveToLibraryButton)).showSelected();
        } else {
            ((AddToLibraryButtonLayout) this.fragment.findCachedViewById(R.id.quickAddRemoveToLibraryButton)).showUnselected();
        }
    }
}
