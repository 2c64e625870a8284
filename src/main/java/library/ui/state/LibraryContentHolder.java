/*
 * Ties one library item to the global library view model and exposes a live membership flag and
 * the library state events. Add and remove are forwarded with this holder's fixed family type.
 */
package library.ui.state;

import androidx.lifecycle.LiveData;

import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.toolbox.library.LibraryState;

import app.events2.EventListener2;
import app.library.ui.GlobalLibraryViewModel;
import app.main.SingleEvent;
import app.media.library.model.LibraryItem;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.Pair;

public final class LibraryContentHolder {

    /**
     * Mutable; the inLibrary mapping reads it on each re-evaluation, so after changing it the flag
     * catches up at the next library-contents change.
     */
    public LibraryItem contentDto;
    public final GlobalLibraryViewModel libraryViewModel;
    public final FamilyTypeEnum familyType;
    public final EventListener2 shareContentUseCase;
    public final LiveData<Boolean> inLibrary;
    public final MutableLiveData<SingleEvent<Pair<String, LibraryState>>> libraryState;

    public LibraryContentHolder(GlobalLibraryViewModel libraryViewModel,
            FamilyTypeEnum familyType,
            EventListener2 shareContentUseCase) {
        this.libraryViewModel = libraryViewModel;
        this.familyType = familyType;
        this.shareContentUseCase = shareContentUseCase;

        // re-evaluated whenever the library contents change
        inLibrary = Transformations.map(libraryViewModel.getLibraryContentsLiveData(),
                contents -> libraryViewModel.isInLibrary(contentDto));

        // Each event pairs a string with a LibraryState, wrapped in SingleEvent.
        libraryState = libraryViewModel.getLibraryStateLiveData();
    }

    public final void addToLibrary(LibraryItem contentDto) {
        // Acts on the argument, not on the held contentDto field.
        libraryViewModel.addToLibrary(contentDto, familyType);
    }

    public final void removeFromLibrary(LibraryItem contentDto) {
        libraryViewModel.removeFromLibrary(contentDto);
    }
}
