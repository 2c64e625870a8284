/*
 * Shows the availability row of a video details screen: each non-null string is formatted into the
 * available_until resource and written to the videoDetailsDisponibility view, which is then made
 * visible.
 */
package app.videodetails;

import android.view.View;

import android.content.Context;
import android.widget.TextView;

import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class AvailabilityObserver implements Observer<String> {
    public final VideoDetailsFragment receiver;

    public AvailabilityObserver(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public void onChanged(String str) {
        String it = str;
        // A null value changes nothing, so a row shown for an earlier value stays as it was.
        if (it != null) {
            TextView textView = (TextView) this.receiver.findCachedView(R.id.videoDetailsDisponibility);
            Intrinsics.checkNotNullExpressionValue(textView, "videoDetailsDisponibility");
            Context context = this.receiver.getContext();
            // When the fragment has no Context, null is passed and the text is cleared, yet the
            // row is still made visible below; otherwise the string fills the resource's format
            // argument.
            textView.setText(context != null ? context.getString(R.string.available_until, it) : null);
            TextView textView2 = (TextView) this.receiver.findCachedView(R.id.videoDetailsDisponibility);
            Intrinsics.checkNotNullExpressionValue(textView2, "videoDetailsDisponibility");
            textView2.setVisibility(View.VISIBLE);
        }
    }
}
