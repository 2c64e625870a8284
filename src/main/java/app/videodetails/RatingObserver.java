/*
 * Shows the rating image by passing each received Integer, null included, to
 * ContentMappersKt.loadImageResource for the videoDetailsRatingImage view.
 */
package app.videodetails;

import android.widget.ImageView;

import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

import app.mapper.ContentMappersKt;

public final class RatingObserver implements Observer<Integer> {
    public final VideoDetailsFragment receiver;

    public RatingObserver(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public void onChanged(Integer num) {
        // No null check is done here, unlike SourceObserver; a null rating is handed on as it is,
        // with null as the middle argument.
        ContentMappersKt.loadImageResource((ImageView) this.receiver.findCachedView(R.id.videoDetailsRatingImage), null, num);
    }
}
