/*
 * Click handler for the library screen's episodes button. It reads the button's current text, then
 * uses the fragment's navigation controller to go to the library see-all destination for the TELE
 * family and the EPISODE media type, passing that text as the title.
 */
package library.clicks;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;
import com.sydarix.qub.tele.library.LibraryFragment;

import app.main.ActionNavigationToLibrarySeeAll;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class LibraryEpisodesClickListener implements View.OnClickListener {
    public final LibraryFragment this$0;

    public LibraryEpisodesClickListener(LibraryFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final void onClick(View view) {
        LibraryFragment fragment = this.this$0;
        // requireView throws IllegalStateException when the fragment has no view, so this click
        // must arrive while the view exists.
        TextView textView = (TextView) fragment.requireView().findViewById(R.id.fragment_library_episodes_button);
        String title = textView.getText().toString();
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(new ActionNavigationToLibrarySeeAll(FamilyTypeEnum.TELE, MediaTypeEnum.EPISODE, title));
    }
}
