/*
 * Adapts the shared playlist details screen to a user playlist. Its getters read the playlist id,
 * image, name, description value and library flag from the navigation arguments bundle, and return
 * null when no bundle is attached. The base class's hook methods are overridden to open other
 * destinations, each building its arguments from the current value of viewModel.playlistLiveData,
 * so those screens get empty ids unless that LiveData already holds a playlist. Tracks handed to
 * this fragment are not rendered, and the add-to-library header is hidden once the view exists.
 */
package com.sydarix.qub.toolbox.music.playlist.personal.details

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import app.main.ActionToFullScreenPlayerFragment
import app.media.model.MediaItem
import app.playlist.details.PlaylistDetailsFragment
import app.playlist.perso.args.PlaylistDetailsPersoFragmentArgs
import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.DetailsDescriptionDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus
import java.io.Serializable
import tv.accedo.ott.flow.tva.quebecor.R

class PlaylistDetailsPersoFragment : PlaylistDetailsFragment() {

    override fun getMediaType(): MediaTypeEnum {
        return MediaTypeEnum.QBZ_USER_PLAYLIST
    }

    override fun getPlaylistId(): String? {
        if (arguments != null)
            return PlaylistDetailsPersoFragmentArgs.fromBundle(
                arguments!!
            ).playlistId
        return null
    }

    override fun getImageUrl(): String? {
        if (arguments != null)
            return PlaylistDetailsPersoFragmentArgs.fromBundle(
                arguments!!
            ).playlistImage
        return null
    }

    override fun getTitle(): String? {
        if (arguments != null)
            return PlaylistDetailsPersoFragmentArgs.fromBundle(
                arguments!!
            ).playlistName
        return null
    }

    /**
     * The description slot is filled with the playlistQobuzId argument, not with a text
     * description.
     */
    override fun getDescription(): String? {
        if (arguments != null)
            return PlaylistDetailsPersoFragmentArgs.fromBundle(
                arguments!!
            ).playlistQobuzId
        return null
    }

    /**
     * No slug is read from the arguments, so this always returns null.
     */
    override fun getSlug(): String? {
        return null
    }

    override fun isInLibrary(): Boolean? {
        if (arguments != null)
            return PlaylistDetailsPersoFragmentArgs.fromBundle(
                arguments!!
            ).fromLibrary
        return null
    }

    override fun showTracks(trackList: List<AudioTrackDto>) {}

    /**
     * Opens the customize screen with three ids; any missing playlist field is sent as an empty
     * string, so a null slug becomes "" and the key is still present.
     */
    override fun showLoading() {
        findNavController().navigate(
            R.id.actionToCustomizePlaylistFragment, Bundle().apply {
                putString(
                    "idQobuz",
                    viewModel.playlistLiveData.value?.contentId ?: ""
                )
                putString("idPfu", viewModel.playlistLiveData.value?.id ?: "")
                putString("slug", viewModel.playlistLiveData.value?.slug ?: "")
            }
        )
    }

    override fun showError() {
        val description = viewModel.playlistLiveData.value?.description ?: ""
        val detailsDescription = DetailsDescriptionDto(description = description)
        val bundle = Bundle()
        // Picks the bundle writer by checking at runtime which interface DetailsDescriptionDto
        // implements; Parcelable wins if both apply, and if neither applies an
        // UnsupportedOperationException is thrown before any navigation.
        if (Parcelable::class.java.isAssignableFrom(DetailsDescriptionDto::class.java)) {
            bundle.putParcelable("detailsDescription", detailsDescription as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(DetailsDescriptionDto::class.java)) {
                throw UnsupportedOperationException(
                    DetailsDescriptionDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("detailsDescription", detailsDescription as Serializable)
        }
        findNavController().navigate(R.id.actionNavigationToMusicDescriptionFragment, bundle)
    }

    /**
     * Opens the rename screen with the same three ids as the customize screen, plus title and
     * description keys that are stored explicitly as null.
     */
    override fun showEmptyState() {
        findNavController().navigate(
            R.id.actionToRenamePlaylistFragment, Bundle().apply {
                putString(
                    "idQobuz",
                    viewModel.playlistLiveData.value?.contentId ?: ""
                )
                putString("idPfu", viewModel.playlistLiveData.value?.id ?: "")
                putString("slug", viewModel.playlistLiveData.value?.slug ?: "")
                putString("playlistTitle", null)
                putString("playlistDescription", null)
            }
        )
    }

    /**
     * A null track passes a null uuid to the full-screen player action, together with the shuffle
     * mode.
     */
    override fun playTrack(track: MediaItem?, shufflePlayStatus: ShufflePlayStatus) {
        val action =
            ActionToFullScreenPlayerFragment(track?.uuid, shufflePlayStatus = shufflePlayStatus)
        findNavController().navigate(action)
    }

    override fun refreshTracks() {
        findNavController().navigate(
            R.id.actionNavigationPlaylistSearchAdd,
            Bundle().apply {
                // orEmpty turns a missing contentId into "", so the playlistId key is always
                // present for the search-and-add screen.
                putString("playlistId", viewModel.playlistLiveData.value?.contentId.orEmpty())
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes this throw if the inflated layout has no add-to-library container.
        view.findViewById<LinearLayout>(R.id.detailsHeaderAddToLibraryContainer)!!.visibility = View.GONE
    }
}
