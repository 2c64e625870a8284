/*
 * Sets the repeat button's icon and tint from an Integer repeat mode emitted by a LiveData. Mode 0
 * shows the loop icon with the selected tint, mode 1 the loop icon with the unselected tint, and
 * mode 2 the single-loop icon with the unselected tint. Null or any other value leaves the button
 * as it was. Colours come from the activity passed in, and the button is looked up through the
 * fragment's view on each change.
 */
package app.fullscreenplayer;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class RepeatModeObserver implements Observer<Integer> {
    public final FragmentActivity context;
    public final FullscreenPlayerFragment fragment;

    public RepeatModeObserver(FullscreenPlayerFragment fragment2, FragmentActivity context2) {
        this.fragment = fragment2;
        this.context = context2;
    }

    @Override
    public final void onChanged(Integer num) {
        // Only mode 0 gets the selected colour; the null check keeps a null emission from being
        // unboxed.
        if (num != null && num.intValue() == 0) {
            FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
            Context context2 = this.context;
            int num2 = FullscreenPlayerFragment.defaultIndex;
            ((ImageButton) fullscreenPlayerFragment.requireView().findViewById(R.id.fullscreenRepeatImageButton)).setImageResource(R.drawable.ic_loop);
            ((ImageButton) fullscreenPlayerFragment.requireView().findViewById(R.id.fullscreenRepeatImageButton)).setColorFilter(context2.getColor(R.color.selectedPlayerButton), PorterDuff.Mode.SRC_IN);
        } else if (num == null || num.intValue() != 1) {
            // Reached for null and for every value other than 0 and 1, so only 2 changes the
            // button here.
            if (num != null && num.intValue() == 2) {
                FullscreenPlayerFragment fullscreenPlayerFragment2 = this.fragment;
                Context context3 = this.context;
                int num3 = FullscreenPlayerFragment.defaultIndex;
                ((ImageButton) fullscreenPlayerFragment2.requireView().findViewById(R.id.fullscreenRepeatImageButton)).setImageResource(R.drawable.ic_loop_one);
                ((ImageButton) fullscreenPlayerFragment2.requireView().findViewById(R.id.fullscreenRepeatImageButton)).setColorFilter(context3.getColor(R.color.unselectedPlayerButton), PorterDuff.Mode.SRC_IN);
            }
        } else {
            // Mode 1: the same icon as mode 0, differing only in the unselected tint.
            FullscreenPlayerFragment fullscreenPlayerFragment3 = this.fragment;
            Context context4 = this.context;
            int num4 = FullscreenPlayerFragment.defaultIndex;
            ((ImageButton) fullscreenPlayerFragment3.requireView().findViewById(R.id.fullscreenRepeatImageButton)).setImageResource(R.drawable.ic_loop);
            ((ImageButton) fullscreenPlayerFragment3.requireView().findViewById(R.id.fullscreenRepeatImageButton)).setColorFilter(context4.getColor(R.color.unselectedPlayerButton), PorterDuff.Mode.SRC_IN);
        }
    }
}
