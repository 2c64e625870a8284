package app.playlist.addseeall

import app.Event
import app.main.UiExtensionsKt.toTracksListModel
import com.sydarix.qub.common.Status

internal class AddAlbumToPlaylistCoroutine(
   private val viewModel: SearchAddSeeAllViewModel,
   private val playlistId: String,
   private val albumId: String,
   private val sourceId: String,
   private val targetId: String,
) {

   /**
    * Copies an album's tracks into targetId. Missing or empty tracks skip the add request.
    */
   suspend operator fun invoke() {
      val result = viewModel.albumRepository.getAlbum(albumId)
      if (result.status == Status.SUCCESS) {
         val tracks = result.data?.tracks
         if (tracks != null) {
            val model = toTracksListModel(tracks)
            if (model.list.isNullOrEmpty()) {
               viewModel.onNoTracksToAdd()
               return
            }
            val response = viewModel.playlistRepository.addTracksToPlaylist(targetId, model.list, model.container)
            viewModel.onTracksAdded(response.data)
            return
         }
         viewModel.onNoTracksToAdd()
         return
      }
      // A failed album fetch reaches here. This is the only path that sets the loading flag to
      // false in this method.
      viewModel.resultLiveData.k(Event(result.exception))
      viewModel.loadingLiveData.k(false)
   }
}
