/*
 * Fetches an album's track ids through the view model's use case and adds them to the target
 * playlist, reporting the outcome back to the view model.
 */
package app.playlist.addseeall

internal class AddAlbumToPlaylistCoroutine(
   private val viewModel: SearchAddSeeAllViewModel,
   private val albumIdQobuz: String,
   private val albumId: String?,
   private val albumSlug: String?,
   private val targetId: String,
) {

   suspend operator fun invoke() {
      val trackIds = viewModel.fetchContentTrackIdListUseCase.getAlbumTrackIds(albumIdQobuz, albumId, albumSlug)
      // A failed album fetch also gives no track ids.
      if (trackIds.isEmpty()) {
         viewModel.onNoTracksToAdd()
         return
      }
      val response = viewModel.addTracksToPlaylistUseCase.update(targetId, trackIds, null)
      // A null response data counts as nothing added.
      viewModel.onTracksAdded(response.data)
   }
}
