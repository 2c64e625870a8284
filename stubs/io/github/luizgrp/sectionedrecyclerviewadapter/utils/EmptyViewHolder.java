// Stand-in for SectionedRecyclerViewAdapter (not served by any registry): only the members the app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A holder that binds nothing, for rows that a section never shows. */
public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
