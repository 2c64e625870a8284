/*
 * Turns library add and remove results into one-time snackbars. The event wraps a pair whose
 * second value is a LibraryState; its ordinal picks a success message for adding or removing, or a
 * generic error, and other states show nothing.
 */
package app.videodetails;

import com.sydarix.qub.toolbox.library.LibraryState;
import com.sydarix.qub.toolbox.video.VideoDetailsFragment;

import app.main.SingleEvent;
import app.main.ToolbarFragment;

import java.util.Objects;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.Pair;

public final class LibraryStateObserver implements Observer<SingleEvent<Pair<String, LibraryState>>> {
    public final VideoDetailsFragment receiver;

    public LibraryStateObserver(VideoDetailsFragment videoDetailsFragment) {
        this.receiver = videoDetailsFragment;
    }

    @Override
    public void onChanged(SingleEvent<Pair<String, LibraryState>> event) {
        LibraryState second;
        // A null event throws NullPointerException at the hasBeenHandled read below.
        SingleEvent<Pair<String, LibraryState>> content = event;
        // Events already handled are ignored, so each shows its snackbar once.
        if (!content.hasBeenHandled) {
            Pair<String, LibraryState> content2 = content.getContentIfNotHandled();
            ToolbarFragment fragment = this.receiver;
            // The state becomes null when the content was already taken or the pair carries no
            // state; either way no snackbar is shown.
            if (content2 == null || (second = content2.getSecond()) == null) {
                second = null;
            }
            // Throws NullPointerException when the observer was built with a null fragment.
            Objects.requireNonNull(fragment);
            if (second != null) {
                int ordinal = second.ordinal();
                // Mapping by ordinal: 1 shows the add-success message, 3 the remove-success
                // message, 4 or 5 the generic error; any other ordinal, such as 0 or 2, shows
                // nothing.
                if (ordinal == 1) {
                    fragment.showSnackbar(R.string.snackbar_success_add_video_to_library);
                } else if (ordinal != 3) {
                    if (ordinal == 4 || ordinal == 5) {
                        fragment.showErrorSnackbar(R.string.snackbar_generic_error);
                    }
                } else {
                    fragment.showSnackbar(R.string.snackbar_success_remove_video_from_library);
                }
            }
        }
    }
}
