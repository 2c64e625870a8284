/*
 * Click handler that tells the user casting is disabled by showing the disabled_cast_message
 * snackbar on the given fragment.
 */
package app.videodetails;

import android.view.View;

import app.main.ToolbarFragment;
import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class CastDisabledClickListener implements View.OnClickListener {
    public final VideoDetailsFragment receiver;

    public CastDisabledClickListener(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // This assignment compiles only because VideoDetailsFragment is a ToolbarFragment, which
        // supplies showSnackbar.
        ToolbarFragment fragment = this.receiver;
        fragment.showSnackbar(R.string.disabled_cast_message);
    }
}
