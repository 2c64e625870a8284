/*
 * Supplies one section of a sectioned RecyclerView that lists the tracks of a single album disc
 * under a header showing the CD number. The adapter library reads getContentItemsTotal for the row
 * count, creates holders from the layouts given in SectionParameters, then calls the two bind
 * methods per position. downloadStates is assigned from outside and only read while binding rows,
 * so it must be set before rows bind, or rows rebound, for download indicators to change. Row taps
 * go to onTrackClickListener and menu-button taps go to onTrackItemMenuClickListener.
 */
package app.album.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.item.DownloadItem
import app.mapper.bindDownloadState
import app.mapper.formatElapsedTime
import app.player.trackmenu.touch.OnItemActionListener
import app.ui.touch.AudioTrackListener
import com.sydarix.qub.common.download.dto.DownloadState
import com.sydarix.qub.common.media.dto.AudioCdDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import tv.accedo.ott.flow.tva.quebecor.R

class AlbumTrackSection(
    private val tracks: List<AudioTrackDto>?,
    private val cdInfo: AudioCdDto?,
    private val onTrackClickListener: OnItemActionListener,
    private val onTrackItemMenuClickListener: AudioTrackListener,
    private val menuEnabled: Boolean
) : Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.item_album_track)
        .headerResourceId(R.layout.item_album_category_header)
        .build()
) {

    /**
     * Looked up per track during item binding; when the map is null or has no entry, a null state
     * is handed to bindDownloadState.
     */
    var downloadStates: Map<DownloadItem, DownloadState>? = null

    /**
     * A null track list gives zero rows, so no track rows are bound.
     */
    override fun getContentItemsTotal(): Int = tracks?.size ?: 0

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return TrackViewHolder(view)
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return CategoryHeaderViewHolder(view)
    }

    /**
     * With disc info the header view is made visible explicitly; without it the padding is zeroed
     * and the header and its image and text are hidden so it takes no space.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        val viewHolder = holder as CategoryHeaderViewHolder
        if (cdInfo != null) {
            viewHolder.itemView.visibility = View.VISIBLE
            // Formats cdNumber into the album_cd_title string resource.
            val cd = viewHolder.categoryView.context.getString(R.string.album_cd_title,cdInfo.cdNumber)
            viewHolder.categoryView.text = cd
        } else {
            viewHolder.itemView.setPadding(0, 0, 0, 0)
            viewHolder.itemView.visibility = View.GONE
            viewHolder.itemView.findViewById<ImageView>(R.id.albumCategoryHeaderImageView)!!.visibility = View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.albumCategoryHeaderTextView)!!.visibility = View.GONE
        }
    }

    /**
     * Nothing is bound when the list is null or the element at position is null; a holder of
     * another type is skipped through the let below.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val viewHolder = holder as? TrackViewHolder
        val track = tracks?.get(position)
        if (track == null) return
        val downloadState = downloadStates?.get(track)

        viewHolder?.let {
            viewHolder.titleView.text = track.title
            viewHolder.artistView.text = track.performer
            // A missing duration is formatted as zero.
            viewHolder.durationView.text = formatElapsedTime(track.duration ?: 0L, "mm min ss sec")
            // For example, trackNumber 7 is shown as "7.".
            viewHolder.numberView.text = "${track.trackNumber}."

            // Non-streamable rows are disabled and dimmed to 0.3 alpha; both branches set every
            // flag and alpha because a recycled holder keeps whatever the previous row left.
            if (!track.streamable) {
                viewHolder.itemView.isClickable = false
                viewHolder.itemView.isEnabled = false

                // Set alpha to 0.3 for disabled items
                viewHolder.titleView.alpha = 0.3f
                viewHolder.artistView.alpha = 0.3f
                viewHolder.durationView.alpha = 0.3f
                viewHolder.numberView.alpha = 0.3f
            } else {
                viewHolder.itemView.isEnabled = true
                viewHolder.itemView.isClickable = true

                // Reset alpha to 1.0 for enabled items
                viewHolder.titleView.alpha = 1.0f
                viewHolder.artistView.alpha = 1.0f
                viewHolder.durationView.alpha = 1.0f
                viewHolder.numberView.alpha = 1.0f
            }

            if (menuEnabled) {
                viewHolder.menuButton.visibility = View.VISIBLE
                viewHolder.menuButton.setOnClickListener {
                    onTrackItemMenuClickListener.onTrackSelected(track, -1)
                }
            }
            // Set on every row; a disabled View does not deliver clicks, so non-streamable rows do
            // not reach onAction.
            viewHolder.itemView.setOnClickListener {
                onTrackClickListener.onAction(track)
            }
            // Passes the three download views and the possibly-null state looked up above.
            bindDownloadState(viewHolder.downloadStateLayout, viewHolder.downloadProgressBar, viewHolder.downloadStateImage, downloadState)
        }


    }
}
