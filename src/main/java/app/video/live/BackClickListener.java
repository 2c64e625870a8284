/*
 * Forwards a tap to the hosting activity's back handling. If the fragment is not attached,
 * getActivity returns null and the tap is ignored.
 */
package app.video.live;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.sydarix.qub.toolbox.live.VideoStreamFragment;

public final class BackClickListener implements View.OnClickListener {
    public final VideoStreamFragment fragment;

    public BackClickListener(VideoStreamFragment videoStreamFragment) {
        this.fragment = videoStreamFragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
