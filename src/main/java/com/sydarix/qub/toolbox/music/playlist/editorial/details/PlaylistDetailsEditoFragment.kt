/*
 * Shows an editorial playlist's details by feeding the base PlaylistDetailsFragment values read
 * from its navigation arguments and answering its callbacks with navigation. Each getter parses
 * the arguments bundle afresh, and the media type is fixed to SYSTEM_PLAYLIST. Playing a track
 * opens the full-screen player, while a track list or an error opens another destination. The
 * loading, empty-state and refresh callbacks do nothing. Views looked up after onViewCreated are
 * cached by id until onDestroyView clears them.
 */
package com.sydarix.qub.toolbox.music.playlist.editorial.details

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.sydarix.qub.common.media.dto.AudioTrackDto
import com.sydarix.qub.common.media.dto.DetailsDescriptionDto
import com.sydarix.qub.common.media.dto.library.MediaTypeEnum
import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus

import app.playlist.details.PlaylistDetailsFragment
import app.playlist.edito.args.PlaylistDetailsEditoFragmentArgs
import app.main.ActionToFullScreenPlayerFragment
import app.main.UiExtensionsKt.toTracksListModel
import app.media.model.MediaItem

import tv.accedo.ott.flow.tva.quebecor.R

class PlaylistDetailsEditoFragment : PlaylistDetailsFragment() {

    override fun getMediaType(): MediaTypeEnum? {
        return MediaTypeEnum.SYSTEM_PLAYLIST
    }

    override fun getPlaylistId(): String? {
        // arguments is null before the fragment gets a bundle, so the safe call makes each getter
        // return null then instead of throwing.
        return arguments?.let { PlaylistDetailsEditoFragmentArgs.fromBundle(it).playlistId }
    }

    override fun getImageUrl(): String? {
        return arguments?.let { PlaylistDetailsEditoFragmentArgs.fromBundle(it).playlistImage }
    }

    override fun getTitle(): String? {
        return arguments?.let { PlaylistDetailsEditoFragmentArgs.fromBundle(it).playlistName }
    }

    override fun getDescription(): String? {
        return arguments?.let { PlaylistDetailsEditoFragmentArgs.fromBundle(it).playlistQobuzId }
    }

    override fun getSlug(): String? {
        return arguments?.let { PlaylistDetailsEditoFragmentArgs.fromBundle(it).playlistSlug }
    }

    override fun isInLibrary(): Boolean? {
        return arguments?.let { PlaylistDetailsEditoFragmentArgs.fromBundle(it).fromLibrary }
    }

    override fun playTrack(track: MediaItem?, shufflePlayStatus: ShufflePlayStatus) {
        // A null track passes a null uuid to the player action, and the shuffle status is
        // forwarded unchanged.
        ActionToFullScreenPlayerFragment(
            track?.uuid,
            true,
            false,
            shufflePlayStatus
        ).run {
            findNavController().navigate(this)
        }
    }

    override fun showLoading() {

    }


    override fun showEmptyState() {

    }

    override fun showTracks(tracks: List<AudioTrackDto>) {

        // The tracks become an id list handed on under the key tracksIds, so this screen opens the
        // playlist fragment rather than listing the tracks itself.
        val tracksIdsList = toTracksListModel(tracks)
        findNavController().navigate(
            R.id.actionToPlaylistFragment,
            bundleOf("tracksIds" to tracksIdsList)
        )
    }

    override fun refreshTracks() {

    }

    override fun showError() {
        // When the view model holds no playlist, or its description is null, an empty string is
        // sent.
        val err = DetailsDescriptionDto(
            description = viewModel.playlistLiveData.value?.description ?: ""
        )
        findNavController().navigate(
            R.id.actionNavigationToMusicDescriptionFragment,
            bundleOf("detailsDescription" to err)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the add-to-library container only when the view model enables it
        if (viewModel.shareFlagEnabled) {
            (findCachedView(R.id.detailsHeaderAddToLibraryContainer) as LinearLayout).apply {
                visibility = View.VISIBLE
            }
        }
    }


    /**
     * Maps a view id to the view found for it. getOrPut treats a stored null as absent, so a
     * lookup that found nothing is tried again on the next call.
     */
    private val cachedViews = mutableMapOf<Int, View?>()

    // Looks a view up once and keeps it until the fragment's view is destroyed
    fun findCachedView(resId: Int): View? {
        return cachedViews.getOrPut(resId) { view?.findViewById(resId) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared once the view is gone, so a recreated view is never given views from the
        // destroyed hierarchy.
        cachedViews.clear()
    }
}
