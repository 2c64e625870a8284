package app.playlist.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Footer-only section with zero items. showFooter decides whether the no-playing-rights message is
 * visible.
 */
public final class PlaylistFooterSection extends Section {
    public final boolean showFooter;

    public PlaylistFooterSection(Context context, boolean showFooter) {
        super(createSectionParameters().a());
        this.showFooter = showFooter;
    }

    // Section parameters with the playlist footer layout
    private static n.b.a.a.b.b_2 createSectionParameters() {
        n.b.a.a.b.b_2 builder = n.b.a.a.b.a();
        builder.d = true;
        builder.c = R.layout.fragment_playlist_footer;
        return builder;
    }

    @Override
    public RecyclerView.ViewHolder b(View view) {
        if (view == null) {
            super.b(view);
            throw null;
        }
        return new NoPlayingRightsViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder d(View view) {
        return new n.b.a.a.d.a(view);
    }

    @Override
    public void f(RecyclerView.ViewHolder viewHolder) {
        // Any other holder type is ignored and its footer is left unchanged.
        NoPlayingRightsViewHolder noPlayingRightsViewHolder = viewHolder instanceof NoPlayingRightsViewHolder ? (NoPlayingRightsViewHolder) viewHolder : null;
        if (noPlayingRightsViewHolder != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden message takes up no space.
            noPlayingRightsViewHolder.noPlayingRightsTextView.setVisibility(this.showFooter ? 0 : 8);
        }
    }

    @Override
    public int a() {
        // The section has no rows; only the footer is ever shown.
        return 0;
    }

    @Override
    public void h(RecyclerView.ViewHolder viewHolder, int i) {
    }
}
