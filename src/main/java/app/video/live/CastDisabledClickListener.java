/*
 * Handles taps on a cast control that is turned off: a tap shows a long snackbar with the
 * disabled-cast message over the fragment's view. If the fragment has no view, such as after its
 * view is destroyed, nothing is shown.
 */
package app.video.live;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.sydarix.qub.toolbox.live.VideoStreamFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class CastDisabledClickListener implements View.OnClickListener {
    public final VideoStreamFragment fragment;

    public CastDisabledClickListener(VideoStreamFragment videoStreamFragment) {
        this.fragment = videoStreamFragment;
    }

    @Override
    public final void onClick(View view) {
        View fragmentView = this.fragment.getView();
        if (fragmentView != null) {
            Snackbar.make(fragmentView, R.string.disabled_cast_message, Snackbar.LENGTH_LONG).show();
        }
    }
}
