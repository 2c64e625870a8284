/*
 * Turns one-shot library state events into button changes and snackbar feedback on the show
 * screen. Each SingleEvent wraps a Pair whose second element is a LibraryState. The event is
 * consumed through getContentIfNotHandled, so an event that was already handled is ignored when it
 * is delivered again.
 */
package app.video.show.viewmodel;

import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout;
import com.sydarix.qub.toolbox.library.LibraryState;
import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

import app.main.SingleEvent;
import app.main.ToolbarFragment;

import androidx.lifecycle.Observer;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class LibraryStateObserver<T> implements Observer<T> {
    public final VideoShowFragment fragment;

    public LibraryStateObserver(VideoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        SingleEvent event = (SingleEvent) value;
        // Checking hasBeenHandled first skips events that an earlier delivery has already
        // consumed.
        if (!event.hasBeenHandled) {
            kotlin.Pair pair = (kotlin.Pair) event.getContentIfNotHandled();
            VideoShowFragment fragment = this.fragment;
            // A null pair or a null second element leaves the state null, and nothing on screen
            // changes.
            LibraryState state;
            if (pair != null) {
                state = (LibraryState) pair.getSecond();
            } else {
                state = null;
            }
            if (state != null) {
                // States are matched by ordinal, so reordering the LibraryState constants changes
                // which branch runs; ordinal 2, and any ordinal above 5, fall to default and do
                // nothing.
                switch (state.ordinal()) {
                    // Ordinal 0 puts the button into its loading display and shows no snackbar.
                    case 0:
                        ((AddToLibraryButtonLayout) fragment.findCachedView(R.id.quickAddRemoveToLibraryButton)).showLoading();
                        break;
                    // Ordinals 1 and 3 set the final selected or unselected look and confirm the
                    // add or the remove with a success snackbar.
                    case 1:
                        ((AddToLibraryButtonLayout) fragment.findCachedView(R.id.quickAddRemoveToLibraryButton)).showSelected();
                        fragment.showSnackbar(R.string.snackbar_success_add_video_show_to_library);
                        break;
                    case 3:
                        ((AddToLibraryButtonLayout) fragment.findCachedView(R.id.quickAddRemoveToLibraryButton)).showUnselected();
                        fragment.showSnackbar(R.string.snackbar_success_remove_video_show_from_library);
                        break;
                    // Ordinals 4 and 5 share one path: the button goes back to the selection that
                    // getWasSelected reports, and a generic error snackbar is shown.
                    case 4:
                    case 5:
                        AddToLibraryButtonLayout button = (AddToLibraryButtonLayout) fragment.findCachedView(R.id.quickAddRemoveToLibraryButton);
                        // Restore the button to its previous selection state.
                        if (button.getWasSelected()) {
                            button.showSelected();
                        } else {
                            button.showUnselected();
                        }
                        fragment.showErrorSnackbar(R.string.snackbar_generic_error);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
