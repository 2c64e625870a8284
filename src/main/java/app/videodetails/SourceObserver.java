/*
 * Loads the source logo for a video into the videoDetailSource image view from each non-null URL
 * string, with placeholder_app as the placeholder drawable.
 */
package app.videodetails;

import android.widget.ImageView;

import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

import app.mapper.ContentMappersKt;

public final class SourceObserver implements Observer<String> {
    public final VideoDetailsFragment receiver;

    public SourceObserver(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public void onChanged(String str) {
        String it = str;
        // A null URL leaves the image as it was.
        if (it != null) {
            ImageView imageView = (ImageView) this.receiver.findCachedView(R.id.videoDetailSource);
            ContentMappersKt.loadImage(imageView, R.drawable.placeholder_app, it);
        }
    }
}
