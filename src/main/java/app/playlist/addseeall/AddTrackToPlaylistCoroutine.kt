/*
 * Adds a single track to a playlist through the view model's updater and posts the outcome via
 * onTracksAdded.
 */
package app.playlist.addseeall

internal class AddTrackToPlaylistCoroutine(
   private val viewModel: SearchAddSeeAllViewModel,
   private val playlistId: String,
   private val trackId: String,
) {

   suspend operator fun invoke() {
      val response = viewModel.addTracksToPlaylistUseCase.update(playlistId, listOf(trackId), null)
      viewModel.onTracksAdded(response.data)
   }
}
