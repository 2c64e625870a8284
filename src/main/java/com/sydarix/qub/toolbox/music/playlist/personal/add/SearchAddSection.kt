/*
 * Binds one titled group of search results into a sectioned RecyclerView list: a header row, then
 * one add card per item. Tracks and albums each fill the card's title, subtitle and caption
 * differently, and tapping any row passes its item to onAdd.
 */
package com.sydarix.qub.toolbox.music.playlist.personal.add

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardAddViewHolder
import app.mapper.loadImage
import app.media.library.model.LibraryItem
import app.search.header.SearchCategoryHeaderViewHolder
import com.sydarix.qub.common.media.dto.AlbumDto
import com.sydarix.qub.common.media.dto.AudioTrackDto
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * One category of search-to-add results (tracks or albums) under its title; a tap on a row hands
 * the item to onAdd, and "See all" shows when the search found more than the rows shown.
 */
class SearchAddSection(
    private val items: List<LibraryItem>,
    private val total: Int,
    private val title: String,
    private val onSeeAll: () -> Unit,
    private val onAdd: (LibraryItem) -> Unit
) : Section(
    SectionParameters.builder()
        .itemResourceId(R.layout.item_card_add)
        .headerResourceId(R.layout.item_search_category_header)
        .build()
) {

    /**
     * Counts only the items passed in, not total, so the list shows just these rows.
     */
    override fun getContentItemsTotal(): Int = items.size

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = CardAddViewHolder(view)

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder = SearchCategoryHeaderViewHolder(view)

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        val viewHolder = holder as SearchCategoryHeaderViewHolder
        viewHolder.headerTextView.text = title
        // See all appears only when the search found more than is shown: a total of 25 with 5
        // items shows it, and a total of 5 with 5 items hides it.
        viewHolder.seeAllTextView.visibility = if (total > items.size) View.VISIBLE else View.GONE
        viewHolder.seeAllTextView.setOnClickListener { onSeeAll() }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CardAddViewHolder
        val item = items[position]
        when (item) {
            is AudioTrackDto -> {
                // Uses the album's large image when the track has one, and otherwise the track's
                // own.
                loadImage(viewHolder.imageView, R.drawable.placeholder_app, item.album?.image?.large ?: item.image?.large)
                viewHolder.titleView.text = item.title
                viewHolder.subTitleView.text = item.album?.title
                // Falls back to the artist's name when the track has no performer.
                viewHolder.captionView.text = item.performer ?: item.artist?.name
            }
            is AlbumDto -> {
                loadImage(viewHolder.imageView, R.drawable.placeholder_app, item.image?.large)
                viewHolder.titleView.text = item.title
                viewHolder.subTitleView.text = item.artist?.name
                viewHolder.captionView.text = item.releasedAt
            }
        }
        // Set for every row, including items that are neither tracks nor albums, which get no text
        // or image bound here.
        viewHolder.itemView.setOnClickListener { onAdd(item) }
    }
}
