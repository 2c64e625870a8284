/*
 * Makes the rating image visible and loads into it whatever loadImageResource produces for a
 * non-null rating value. A null rating leaves the image as it was.
 */
package app.video.show.viewmodel;

import android.view.View;
import android.widget.ImageView;

import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

import androidx.lifecycle.Observer;

import app.mapper.ContentMappersKt;
import tv.accedo.ott.flow.tva.quebecor.R;

public final class RatingObserver<T> implements Observer<T> {
    public final VideoShowFragment fragment;

    public RatingObserver(VideoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        Integer rating = (Integer) value;
        if (rating != null) {
            // The unboxed value goes to loadImageResource unchanged as its third argument, with
            // null as the second.
            int ratingValue = rating.intValue();
            ImageView ratingImage = (ImageView) fragment.findCachedView(R.id.ratingImage);
            ratingImage.setVisibility(View.VISIBLE);
            ContentMappersKt.loadImageResource((ImageView) fragment.findCachedView(R.id.ratingImage), null, ratingValue);
        }
    }
}
