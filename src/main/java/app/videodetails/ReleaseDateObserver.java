/*
 * Writes each release date string into the videoDetailsReleaseDate view.
 */
package app.videodetails;

import android.widget.TextView;

import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseDateObserver implements Observer<String> {
    public final VideoDetailsFragment receiver;

    public ReleaseDateObserver(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public void onChanged(String str) {
        String it = str;
        TextView textView = (TextView) this.receiver.findCachedView(R.id.videoDetailsReleaseDate);
        Intrinsics.checkNotNullExpressionValue(textView, "videoDetailsReleaseDate");
        // A null date is passed straight to setText, unlike DurationObserver, which would show the
        // word "null".
        textView.setText(it);
    }
}
