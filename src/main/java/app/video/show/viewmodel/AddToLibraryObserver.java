/*
 * Reacts to a loaded video show by revealing the quick add/remove library button and its label,
 * then hands the show to the fragment's library holder so its library status can be loaded. It
 * then attaches two more observers on the fragment's view lifecycle. LibraryToggleObserver goes on
 * inLibrary through observeOnce to set the button's first selection. LibraryStateObserver goes on
 * libraryState to report later add and remove results.
 */
package app.video.show.viewmodel;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.sydarix.qub.common.media.dto.VideoShowDto;
import com.sydarix.qub.toolbox.library.AddToLibraryButtonLayout;
import com.sydarix.qub.toolbox.video.show.VideoShowFragment;

import app.mapper.ContentMappersKt;
import kotlin.collections.CollectionsKt;
import library.ui.state.LibraryContentHolder;
import tv.accedo.ott.flow.tva.quebecor.R;

public final class AddToLibraryObserver<T> implements Observer<T> {
    public final VideoShowFragment fragment;

    public AddToLibraryObserver(VideoShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T value) {
        VideoShowDto content = (VideoShowDto) value;
        // A null show leaves the button and label as they were and registers no observers.
        if (content != null) {
            AddToLibraryButtonLayout addToLibraryButton = (AddToLibraryButtonLayout) fragment.findCachedView(R.id.quickAddRemoveToLibraryButton);
            addToLibraryButton.setVisibility(View.VISIBLE);
            TextView textView = (TextView) fragment.findCachedView(R.id.quickAddRemoveToLibraryLabel);
            textView.setVisibility(View.VISIBLE);

            LibraryContentHolder libraryManager = fragment.getLibraryManager();
            // LibraryClickListener reads this field on each tap, so it is stored before the status
            // load starts.
            libraryManager.contentDto = content;
            libraryManager.libraryViewModel.loadLibraryStatus(CollectionsKt.listOf(content));

            LiveData inLibrary = fragment.getLibraryManager().inLibrary;
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            ContentMappersKt.observeOnce(inLibrary, viewLifecycleOwner, new LibraryToggleObserver<>(fragment));

            // Registered with plain observe rather than observeOnce, so every later library state
            // event for this view reaches LibraryStateObserver.
            fragment.getLibraryManager().libraryState
                    .observe(fragment.getViewLifecycleOwner(), new LibraryStateObserver<>(fragment));
        }
    }
}
