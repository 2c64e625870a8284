/*
 * Writes each title string into the videoDetailsTitle view.
 */
package app.videodetails;

import android.widget.TextView;

import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleObserver implements Observer<String> {
    public final VideoDetailsFragment receiver;

    public TitleObserver(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public void onChanged(String str) {
        String title = str;
        TextView textView = (TextView) this.receiver.findCachedView(R.id.videoDetailsTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "videoDetailsTitle");
        // A null title is passed straight to setText with no check or substitution.
        textView.setText(title);
    }
}
