/*
 * Supplies a list section that has no content items and only a footer, which is inflated from the
 * playlist footer layout and bound to a NoPlayingRightsViewHolder. The showFooter flag is fixed at
 * construction and decides, on each bind, whether the footer's message is shown or collapsed. Item
 * views are never bound with content because the item count is zero.
 */
package app.playlist.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.utils.EmptyViewHolder;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class PlaylistFooterSection extends Section {
    public final boolean showFooter;

    public PlaylistFooterSection(Context context, boolean showFooter) {
        super(createSectionParameters().build());
        this.showFooter = showFooter;
    }

    // Section parameters with the playlist footer layout
    private static SectionParameters.Builder createSectionParameters() {
        SectionParameters.Builder builder = SectionParameters.builder();
        // itemViewWillBeProvided declares that item views come from code in getItemViewHolder
        // rather than from a layout resource.
        builder.itemViewWillBeProvided();
        builder.footerResourceId(R.layout.fragment_playlist_footer);
        return builder;
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        // A null view never produces a holder: after the superclass call, throw null raises a
        // NullPointerException.
        if (view == null) {
            super.getFooterViewHolder(view);
            throw null;
        }
        return new NoPlayingRightsViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new EmptyViewHolder(view);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder) {
        // A holder of any other type is left untouched.
        NoPlayingRightsViewHolder noPlayingRightsViewHolder = viewHolder instanceof NoPlayingRightsViewHolder ? (NoPlayingRightsViewHolder) viewHolder : null;
        if (noPlayingRightsViewHolder != null) {
            // A hidden message takes up no space.
            noPlayingRightsViewHolder.noPlayingRightsTextView.setVisibility(this.showFooter ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getContentItemsTotal() {
        return 0;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }
}
