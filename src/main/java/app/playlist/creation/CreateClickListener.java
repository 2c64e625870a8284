/*
 * Turns a tap on the create control into a playlist creation request. It reads the name and
 * description fields from the fragment's view and takes the track list from the fragment, using an
 * empty list when there is none. It also takes the list's container item, or null when there is no
 * list. It then launches the creation coroutine in the view model's scope, so the work is tied to
 * the view model's lifetime, not the click.
 */
package app.playlist.creation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import com.sydarix.qub.toolbox.music.playlist.personal.creation.CreatePlaylistData;
import com.sydarix.qub.toolbox.music.playlist.personal.creation.CreatePlaylistFragment;
import com.sydarix.qub.toolbox.music.track.TracksListModel;

import app.media.library.model.LibraryItem;

import java.util.List;
import java.util.Objects;

import tv.accedo.ott.flow.tva.quebecor.R;


public final class CreateClickListener implements android.view.View.OnClickListener {

   public CreateClickListener(CreatePlaylistFragment fragment) {
      this.fragment = fragment;
   }

   public final CreatePlaylistFragment fragment;

   public final void onClick(View  it) {
      CreatePlaylistFragment current = this.fragment;
      int defaultInt = CreatePlaylistFragment.DEFAULT_INT;
      CreatePlaylistViewModel viewModel = current.getViewModel();
      current = this.fragment;
      // requireView throws if the fragment has no view at click time. The field texts are passed
      // on untrimmed, so an empty name reaches the request unchanged.
      EditText editText = (EditText)current.requireView().findViewById(R.id.createPlaylistNameEditText);
      Intrinsics.checkNotNullExpressionValue(editText, "createPlaylistNameEditText");
      String name = editText.getText().toString();
      editText = (EditText)current.requireView().findViewById(R.id.createPlaylistDescriptionEditText);
      Intrinsics.checkNotNullExpressionValue(editText, "createPlaylistDescriptionEditText");
      String description = editText.getText().toString();
      List tracksData;
      TracksListModel tracksListModel = current.getTracksList();
      // A missing track list, or one whose list is null, falls back to an empty list instead of passing
      // null.
      if (tracksListModel == null || (tracksData = tracksListModel.getList()) == null) {
         tracksData = (List)CollectionsKt.emptyList();
      }

      CreatePlaylistData createPlaylistData = new CreatePlaylistData(name, description, tracksData);
      LibraryItem libraryItem;
      // The track list is fetched from the fragment again here. A missing list yields a null
      // container, and creation proceeds without a source item.
      tracksListModel = this.fragment.getTracksList();
      if (tracksListModel != null) {
         libraryItem = tracksListModel.getContainer();
      } else {
         libraryItem = null;
      }

      // A null view model fails here with NullPointerException, before any coroutine is launched.
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(createPlaylistData, "createPlaylistData");
      // Launch the playlist creation in the view model's coroutine scope
      w.a.a.a.w0.m.g1.a.Q0(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) (scope, continuation) -> CreatePlaylistCoroutineKt.createPlaylist(viewModel, createPlaylistData, libraryItem, (Continuation) continuation), 3, null);
   }
}
