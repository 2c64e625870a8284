/*
 * Writes each duration string into the videoDetailsDuration view.
 */
package app.videodetails;

import android.widget.TextView;

import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class DurationObserver implements Observer<String> {
    public final VideoDetailsFragment receiver;

    public DurationObserver(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public void onChanged(String str) {
        String duration = str;
        TextView textView = (TextView) this.receiver.findCachedView(R.id.videoDetailsDuration);
        Intrinsics.checkNotNullExpressionValue(textView, "videoDetailsDuration");
        // String.valueOf turns a null duration into the literal text "null", so the view shows
        // that word rather than being cleared.
        textView.setText(String.valueOf(duration));
    }
}
