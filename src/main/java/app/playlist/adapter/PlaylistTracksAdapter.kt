/*
 * Binds the tracks of a playlist into rows of a sectioned RecyclerView, one row per entry of
 * listOfTracks. Each bind fills the row's texts and image and wires the menu and row clicks to the
 * two listeners. It also dims and disables rows whose track is not streamable, and shows the
 * download state found in downloadStates. Callers can replace both listOfTracks and downloadStates
 * because they are public vars, and the section reads them at bind time, so the row count and
 * content follow whatever they hold then.
 */
package app.playlist.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.download.item.DownloadItem
import app.mapper.bindDownloadState
import app.mapper.loadImage
import app.player.trackmenu.touch.OnItemActionListener
import app.ui.touch.AudioTrackListener
import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.media.dto.AudioTrackDto
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import tv.accedo.ott.flow.tva.quebecor.R

class PlaylistTracksAdapter(
    var listOfTracks: List<AudioTrackDto>,
    private val adapter: SectionedRecyclerViewAdapter,
    private val onTrackClickListener: OnItemActionListener,
    private val onTrackItemClickListener: AudioTrackListener,
    private val showDeleteButton: Boolean
) : Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.item_playlist_track)
        .build()
) {

    /**
     * Stays null until a caller supplies it; while it is null, every row is bound with a null
     * download state.
     */
    var downloadStates: Map<DownloadItem, DownloadState>? = null

    override fun getContentItemsTotal(): Int {
        return listOfTracks.size
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return PlaylistViewHolder(view)
    }

    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        val track = listOfTracks[position]
        val downloadState = downloadStates?.get(track)
        val playlistHolder = holder as PlaylistViewHolder
        playlistHolder.titleTextView.text = track.title
        playlistHolder.subTitleTextView.text = track.album?.title
        playlistHolder.secondSubTitleTextView.text = track.performer
        loadImage(playlistHolder.imageView, R.drawable.placeholder_app, track.image?.small)

        // A menu click passes the track and its position within this section to onTrackSelected.
        if (showDeleteButton) {
            playlistHolder.menuButton.isVisible = true
            playlistHolder.menuButton.setOnClickListener {
                onTrackItemClickListener.onTrackSelected(
                    track,
                    position
                )
            }
        }

        playlistHolder.itemView.setOnClickListener {
            onTrackClickListener.onAction(track)
        }

        // Both branches set all three values because holders are recycled between tracks. This
        // step runs after setOnClickListener, which itself marks the view clickable, so a
        // non-streamable row still ends up unclickable.
        if (!track.streamable) {
            playlistHolder.itemView.isClickable = false
            playlistHolder.itemView.isEnabled = false
            playlistHolder.setItemAlpha(.3F)
        } else {
            playlistHolder.itemView.isClickable = true
            playlistHolder.itemView.isEnabled = true
            playlistHolder.setItemAlpha(1F)
        }

        bindDownloadState(
            playlistHolder.downloadStateLayout,
            playlistHolder.downloadProgressBar,
            playlistHolder.downloadStateImageView,
            downloadState
        )
    }
}
