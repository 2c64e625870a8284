/*
 * Fills the short description view from each non-null description and wires its "view more" button
 * to a ShowDescriptionAction holding that same text.
 */
package app.videodetails;

import com.sydarix.qub.toolbox.description.ShortDescriptionView;
import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class DescriptionObserver implements Observer<String> {
    public final VideoDetailsFragment receiver;

    public DescriptionObserver(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public void onChanged(String str) {
        String description = str;
        // Null leaves both the text and the old listener in place.
        if (description != null) {
            ((ShortDescriptionView) this.receiver.findCachedView(R.id.descriptionView)).setText(description);
            ((ShortDescriptionView) this.receiver.findCachedView(R.id.descriptionView)).setViewMoreButtonClickListener(new ShowDescriptionAction(description, this));
        }
    }
}
