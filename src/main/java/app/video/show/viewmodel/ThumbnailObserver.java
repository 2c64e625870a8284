/*
 * Loads the thumbnail string into the thumbnail view, passing the dark video background drawable
 * with it and leaving the remaining loadImage options null.
 */
package app.video.show.viewmodel;

import android.widget.ImageView;

import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

import androidx.lifecycle.Observer;

import app.mapper.ContentMappersKt;
import tv.accedo.ott.flow.tva.quebecor.R;

public final class ThumbnailObserver<T> implements Observer<T> {
    public final VideoShowFragment fragment;

    public ThumbnailObserver(VideoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        String thumbnail = (String) value;
        // Unlike SourceObserver, there is no null check here, so a null string goes straight to
        // loadImage.
        ContentMappersKt.loadImage((ImageView) fragment.findCachedView(R.id.thumbnail), R.drawable.graphic_video_dark_background, thumbnail, null, null, null);
    }
}
