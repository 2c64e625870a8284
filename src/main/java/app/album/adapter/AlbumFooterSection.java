/*
 * Shows an album's summary as the footer of a sectioned RecyclerView list, in a section that holds
 * no content items of its own. The constructor builds the section parameters from the footer
 * layout, the library creates a FooterViewHolder through getFooterViewHolder, and
 * onBindFooterViewHolder fills it from the AlbumFooter and Context kept in the fields. Both fields
 * are read at bind time, so binding again after they change shows new values. Every field of the
 * footer may be null, and each view then gets an empty or default value.
 */
package app.album.adapter;

import java.util.concurrent.TimeUnit;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mapper.ContentMappersKt;

import com.sydarix.qub.toolbox.music.album.adapter.AlbumFooter;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.utils.EmptyViewHolder;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class AlbumFooterSection extends Section {
    public final Context context;
    public final AlbumFooter footer;

    /**
     * Declares that item views come from the section itself rather than from a layout resource, so
     * the only layout given is the footer's.
     */
    private static SectionParameters.Builder createFooterBuilder() {
        SectionParameters.Builder builder = SectionParameters.builder();
        builder.itemViewWillBeProvided();
        builder.footerResourceId(R.layout.fragment_album_footer);
        return builder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public AlbumFooterSection(Context context, AlbumFooter albumFooter) {
        // The parameters come from a static helper because the super call must be the first
        // statement and cannot be preceded by builder calls.
        super(createFooterBuilder().build());
        this.context = context;
        this.footer = albumFooter;
    }

    @Override
    public int getContentItemsTotal() {
        // With zero items the section shows only its footer row, which leaves the empty item
        // binding above with nothing to bind.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        // A missing view goes to the base implementation before failing
        if (view == null) {
            super.getFooterViewHolder(view);
            throw null;
        }
        return new FooterViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // Placeholder holder for item rows, which this section does not show while its item count
        // is zero.
        return new EmptyViewHolder(view);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        Resources resources;
        // A holder of any other type is skipped, and no view is touched.
        FooterViewHolder footerViewHolder = (FooterViewHolder) (holder instanceof FooterViewHolder ? holder : null);
        if (footerViewHolder != null) {
            TextView trackCountView = footerViewHolder.trackCountView;
            AlbumFooter albumFooter = this.footer;
            Integer albumTotal = albumFooter == null ? null : albumFooter.getAlbumTotal();
            // A null footer or a null total both count as 0. The count picks the plural form and
            // also fills its format argument, so a total of 12 gives the plural text showing 12.
            int intValue = albumTotal == null ? 0 : albumTotal.intValue();
            Context context = this.context;
            // A missing context or resources object leaves the count text null instead of failing.
            trackCountView.setText((context == null || (resources = context.getResources()) == null) ? null : resources.getQuantityString(R.plurals.numberOfSongs, intValue, new Object[]{Integer.valueOf(intValue)}));
            AlbumFooter albumFooter2 = this.footer;
            if (albumFooter2 != null) {
                Number albumDuration = albumFooter2.getAlbumDuration();
                // The duration is taken as seconds. When it is null the duration view is not
                // written and keeps whatever text it already had.
                if (albumDuration != null) {
                    footerViewHolder.durationView.setText(ContentMappersKt.formatElapsedTime(albumDuration.longValue(), "HH:MM:SS", TimeUnit.SECONDS));
                }
            }
            TextView genreView = footerViewHolder.genreView;
            AlbumFooter albumFooter3 = this.footer;
            // Genre, date and type are each set to null when the footer is null, which clears text
            // left from an earlier bind.
            genreView.setText(albumFooter3 == null ? null : albumFooter3.getAlbumGenre());
            TextView dateView = footerViewHolder.dateView;
            AlbumFooter albumFooter4 = this.footer;
            dateView.setText(albumFooter4 == null ? null : albumFooter4.getAlbumDate());
            TextView typeView = footerViewHolder.typeView;
            AlbumFooter albumFooter5 = this.footer;
            typeView.setText(albumFooter5 == null ? null : albumFooter5.getAlbumType());
            TextView noRightsView = footerViewHolder.noRightsView;
            AlbumFooter albumFooter6 = this.footer;
            // A null footer hides the notice.
            noRightsView.setVisibility((albumFooter6 != null ? albumFooter6.getHasTracksWithNoPlayRights() : false) ? View.VISIBLE : View.GONE);
        }
    }
}
