/*
 * Keeps the fullscreen player's quick add/remove library button in step with a Boolean LiveData,
 * showing it selected for true and unselected for false.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout;
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryToggleObserver<T> implements Observer<Boolean> {
    public final FullscreenPlayerFragment fragment;

    public LibraryToggleObserver(FullscreenPlayerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(Boolean bool) {
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        // The button is looked up on each change, and requireView throws if the fragment has no
        // view, so this observer must be active only while the view exists.
        AddToLibraryButtonLayout addToLibraryButtonLayout = (AddToLibraryButtonLayout) this.fragment.requireView().findViewById(R.id.quickAddRemoveToLibraryButton);
        if (booleanValue) {
            addToLibraryButtonLayout.showSelected();
        } else {
            addToLibraryButtonLayout.showUnselected();
        }
    }
}
