/*
 * Reveals the source image view and loads the given string into it with the app placeholder
 * drawable; a null value leaves the view unchanged.
 */
package app.video.show.viewmodel;

import android.view.View;
import android.widget.ImageView;

import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

import androidx.lifecycle.Observer;

import app.mapper.ContentMappersKt;
import tv.accedo.ott.flow.tva.quebecor.R;

public final class SourceObserver<T> implements Observer<T> {
    public final VideoShowFragment fragment;

    public SourceObserver(VideoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        String thumb = (String) value;
        if (thumb != null) {
            // Visibility is switched on only for a non-null value, so a show without a source
            // keeps the view in its layout state.
            ImageView source = (ImageView) fragment.findCachedView(R.id.source);
            source.setVisibility(View.VISIBLE);
            ContentMappersKt.loadImageWithPlaceholder((ImageView) fragment.findCachedView(R.id.source), thumb, R.drawable.placeholder_app);
        }
    }
}
