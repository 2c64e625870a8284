// Stand-in for SectionedRecyclerViewAdapter (not served by any registry): only the members the app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One block of rows in a SectionedRecyclerViewAdapter: an optional header, getContentItemsTotal()
 * items, then an optional footer. Positions given to onBindItemViewHolder are relative to the
 * section's items.
 */
public abstract class Section {
    private final SectionParameters parameters;

    public Section(SectionParameters sectionParameters) {
        this.parameters = sectionParameters;
    }

    final boolean hasHeader() {
        return parameters.headerResourceId != null;
    }

    final boolean hasFooter() {
        return parameters.footerResourceId != null;
    }

    final Integer getItemResourceId() {
        return parameters.itemResourceId;
    }

    final Integer getHeaderResourceId() {
        return parameters.headerResourceId;
    }

    final Integer getFooterResourceId() {
        return parameters.footerResourceId;
    }

    /** Rows the section takes in the adapter: its items plus its header and footer. */
    final int getSectionItemsTotal() {
        return getContentItemsTotal() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /** A section with a header layout overrides this. */
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        throw new UnsupportedOperationException("You need to implement getHeaderViewHolder() if you set headerResourceId");
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    /** A section with a footer layout overrides this. */
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        throw new UnsupportedOperationException("You need to implement getFooterViewHolder() if you set footerResourceId");
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }
}
