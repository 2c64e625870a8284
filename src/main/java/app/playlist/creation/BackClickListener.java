/*
 * Handles a tap by invoking the host activity's back-press handling. It does nothing when the
 * fragment has no activity.
 */
package app.playlist.creation;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.sydarix.qub.toolbox.music.playlist.personal.creation.CreatePlaylistFragment;

public final class BackClickListener implements android.view.View.OnClickListener {

   public final CreatePlaylistFragment fragment;

   public BackClickListener(CreatePlaylistFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View it) {
      ComponentActivity activity = this.fragment.getActivity();
      // getActivity is null while the fragment is detached, so a late click is ignored.
      if (activity != null) {
         activity.onBackPressed();
      }

   }
}
