/*
 * Copies each progress string from a LiveData into the fullscreen player's progress text view.
 */
package app.fullscreenplayer;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressTextObserver implements Observer<String> {
    public final FullscreenPlayerFragment fragment;

    public ProgressTextObserver(FullscreenPlayerFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(String str) {
        // The text view is found again on each emission through requireView, which throws if the
        // fragment's view is gone; a null string is passed on to setText unchanged.
        TextView textView = (TextView) this.fragment.requireView().findViewById(R.id.fullscreenPlayerProgressTextView);
        Intrinsics.checkNotNullExpressionValue(textView, "fullscreenPlayerProgressTextView");
        textView.setText(str);
    }
}
