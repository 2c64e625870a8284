/*
 * Mirrors a Boolean library flag onto the quick add/remove library button, showing it selected for
 * true and unselected for false.
 */
package app.playlist.details;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout;


import tv.accedo.ott.flow.tva.quebecor.R;

public final class LibraryButtonObserver implements Observer<Boolean> {
    public final PlaylistDetailsFragment fragment;

    public LibraryButtonObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // Observer
    public void onChanged(Boolean o) {
        Boolean bool = (Boolean) o;
        // A null value is not treated as false. This check throws a NullPointerException naming
        // it, so the button is left unchanged.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showSelected();
        } else {
            ((AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton)).showUnselected();
        }
    }
}
