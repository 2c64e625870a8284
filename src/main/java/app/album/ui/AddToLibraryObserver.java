/*
 * Mirrors a Boolean LiveData value onto the fragment's add/remove library button: true shows it
 * selected and false shows it unselected. The value must be non-null, since unboxing a null
 * Boolean would throw.
 */
package app.album.ui;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class AddToLibraryObserver<T> implements Observer {
    public final AlbumFragment fragment;

    public AddToLibraryObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        // The button is looked up again through requireView() on every change, so this must only
        // run while the fragment has a view.
        if (bool.booleanValue()) {
            ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showSelected();
        } else {
            ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showUnselected();
        }
    }
}
