/*
 * Puts a non-null description into the short description view and attaches to its view-more button
 * a DescriptionClickAction that carries that same text. A null value leaves the view untouched.
 */
package app.video.show.viewmodel;

import com.sydarix.qub.toolbox.description.ShortDescriptionView;
import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class DescriptionObserver<T> implements Observer<T> {
    public final VideoShowFragment fragment;

    public DescriptionObserver(VideoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        String description = (String) value;
        // A new click action is built on each change, so the view-more screen gets the latest
        // text.
        if (description != null) {
            ((ShortDescriptionView) fragment.findCachedView(R.id.descriptionView)).setText(description);
            ((ShortDescriptionView) fragment.findCachedView(R.id.descriptionView)).setViewMoreButtonClickListener(new DescriptionClickAction(description, this));
        }
    }
}
