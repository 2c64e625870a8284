/*
 * Click handler that sends a back press to the activity hosting the given fragment.
 */
package app.videodetails;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

public final class BackClickListener implements View.OnClickListener {
    public final VideoDetailsFragment receiver;

    public BackClickListener(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.receiver.getActivity();
        // With no activity, as when the fragment is not attached, the click does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
