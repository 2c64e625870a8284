/*
 * Sets the library button's selected or unselected look from a Boolean membership value.
 * AddToLibraryObserver registers it on inLibrary through observeOnce to give the button its first
 * state after the status load.
 */
package app.video.show.viewmodel;

import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout;
import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class LibraryToggleObserver<T> implements Observer<T> {
    public final VideoShowFragment fragment;

    public LibraryToggleObserver(VideoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        Boolean inLibrary = (Boolean) value;
        // Unboxing happens here, so the observed value has to be non-null.
        boolean isInLibrary = inLibrary;
        if (isInLibrary) {
            ((AddToLibraryButtonLayout) fragment.findCachedView(R.id.quickAddRemoveToLibraryButton)).showSelected();
        } else {
            ((AddToLibraryButtonLayout) fragment.findCachedView(R.id.quickAddRemoveToLibraryButton)).showUnselected();
        }
    }
}
