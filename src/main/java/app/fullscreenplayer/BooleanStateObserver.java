/*
 * Forwards each Boolean emitted by a LiveData to the fragment's updateLibraryButtonVisibility.
 */
package app.fullscreenplayer;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanStateObserver implements Observer<Boolean> {
    public final FullscreenPlayerFragment fragment;

    public BooleanStateObserver(FullscreenPlayerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(Boolean bool) {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        // A null emission throws here through the Kotlin null check instead of being ignored.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        boolean booleanValue = bool.booleanValue();
        fullscreenPlayerFragment.updateLibraryButtonVisibility(booleanValue);
    }
}
