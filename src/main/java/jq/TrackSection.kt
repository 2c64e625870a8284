package jq

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.album.adapter.TrackViewHolder
import app.mapper.formatElapsedTime
import com.sydarix.qub.common.media.dto.AudioDto
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import tv.accedo.ott.flow.tva.quebecor.R
import yp.DataChangeListener
import yp.TrackClickListener

/**
 * The rows of audio tracks, on the album's track rows: number, title, show and duration. The
 * tapped track is marked in the primary colour; a track that can't be streamed is greyed out.
 * With shuffle on, the list order is not the play order, so no number is shown.
 */
class TrackSection(
    private val tracks: List<AudioDto>,
    private val listener: TrackClickListener,
    private val context: Context,
    private val shuffleEnabled: Boolean,
    dataChangeListener: DataChangeListener,
    lifecycleOwner: LifecycleOwner
) : Section(SectionParameters.builder().itemResourceId(R.layout.item_album_track).build()) {

    private val selectedUuid = MutableLiveData<String?>()

    init {
        selectedUuid.observe(lifecycleOwner) { dataChangeListener.onDataChanged() }
    }

    override fun getContentItemsTotal() = tracks.size

    /**
     * The title colour of the row layout, taken from a fresh row.
     */
    private var titleColors: ColorStateList? = null

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder =
        TrackViewHolder(view).also { if (titleColors == null) titleColors = it.titleView.textColors }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TrackViewHolder
        val track = tracks[position]
        viewHolder.numberView.text = if (shuffleEnabled) "" else "${position + 1}."
        viewHolder.titleView.text = track.title
        viewHolder.artistView.text = track.showName
        viewHolder.durationView.text = formatElapsedTime(track.duration ?: 0L, "mm min ss sec")
        if (track.uuid == selectedUuid.value) viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.primary))
        else titleColors?.let { viewHolder.titleView.setTextColor(it) }
        viewHolder.menuButton.visibility = View.GONE
        viewHolder.itemView.isEnabled = track.streamable
        viewHolder.itemView.alpha = if (track.streamable) 1.0f else 0.3f
        viewHolder.itemView.setOnClickListener {
            selectedUuid.value = track.uuid
            listener.onTrackClick(track)
        }
    }
}
