package app.album.ui;

import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Mirrors the in-library flag on the quick add/remove button: true selects it, false unselects it.
 * A null value throws on unboxing.
 */
public final class AddToLibraryObserver<T> implements o0.o.d0 {
    public final AlbumFragment fragment;

    public AddToLibraryObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void a(Object o) {
        Boolean bool = (Boolean) o;
        if (bool.booleanValue()) {
            ((AddToLibraryButtonLayout) this.fragment.findCachedView(R.id.quickAddRemoveToLibraryButton)).showSelected();
        } else {
            ((AddToLibraryButtonLayout) this.fragment.findCachedView(R.id.quickAddRemoveToLibraryButton)).showUnselected();
        }
    }
}
