/*
 * Passes the artist held in the fragment's view model to its share use case when the menu's share
 * callback runs; artistLive must already hold a value.
 */
package app.artist

import com.sydarix.qub.toolbox.music.artist.ArtistFragment
import app.media.library.model.LibraryItem
import library.ui.callback.AlbumMenuListener

class ArtistShareAction(private val fragment: ArtistFragment) : AlbumMenuListener() {
    override fun share() {
        val viewModel = fragment.viewModel
        viewModel.shareContentUseCase.onEvent(viewModel.artistLive.value as LibraryItem)
    }
}
