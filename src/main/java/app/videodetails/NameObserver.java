package app.videodetails;

import android.view.View;

import android.widget.TextView;

import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.jvm.internal.Intrinsics;

public final class NameObserver implements Observer<String> {
    public final VideoDetailsFragment receiver;

    public NameObserver(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public void onChanged(String str) {
        String it = str;
        // A null name leaves the row as it was, hidden or shown. A value sets the text, then makes
        // the row visible.
        if (it != null) {
            TextView textView = (TextView) this.receiver.findCachedView(R.id.videoDetailsName);
            Intrinsics.checkNotNullExpressionValue(textView, "videoDetailsName");
            textView.setText(it);
            TextView textView2 = (TextView) this.receiver.findCachedView(R.id.videoDetailsName);
            Intrinsics.checkNotNullExpressionValue(textView2, "videoDetailsName");
            textView2.setVisibility(View.VISIBLE);
        }
    }
}
