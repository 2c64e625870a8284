/*
 * A RelativeLayout that inflates the related-videos shelf layout and acts as a ShelfView: it
 * reports itself as non-interactive, takes its view model from a ShelfState on bind, and hides by
 * going GONE.
 */
package com.jwplayer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.RecyclerView;

import playerui.ShelfState;
import playerui.ShelfView;

import tv.accedo.ott.flow.tva.quebecor.R;

public class RelatedShelfView extends RelativeLayout implements ShelfView {

    public v_2 viewModel;

    /**
     * Inflating with this view as root attaches the layout's children directly under it, and the
     * findViewById lookups below resolve only after that.
     */
    public RelatedShelfView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.ui_related_shelf_view, this);

        ImageView nextButton = (ImageView) findViewById(R.id.shelf_next_page_btn);
        ImageView prevButton = (ImageView) findViewById(R.id.shelf_previous_page_btn);
        View minimizeButton = findViewById(R.id.shelf_minimize_btn);
        View shelf = findViewById(R.id.shelf_container);
        View moreVideosButton = (View) findViewById(R.id.shelf_more_videos_btn);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.shelf_recyclerview);

        // getDimensionPixelOffset turns the poster width into whole pixels by truncating, not
        // rounding.
        int padding = getResources().getDimensionPixelOffset(R.dimen.shelf_poster_width);
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }

    @Override
    public final void bind(ShelfState state) {
        this.viewModel = state.viewModel;
        getContext();
        throw null;
    }

    @Override
    public final void hide() {
        // GONE rather than INVISIBLE also gives up the shelf's layout space.
        setVisibility(GONE);
    }
}
