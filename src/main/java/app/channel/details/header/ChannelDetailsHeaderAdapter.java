/*
 * Extends a carousel adapter with up to two optional header rows around its content rows:
 * headerTwoItem at position 0 and headerThreeItem at the last position. Each header gets its own
 * view type and layout. Every other position is shifted back by one when the top header exists and
 * is then handed to the base adapter. The header fields are set from outside after construction.
 * The top header's button sends clicks through HeaderButtonClickListener to the aliasCallback
 * given at construction.
 */
package app.channel.details.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.carousel.AliasCallback;
import app.home.carousel.CarouselAdapter;
import app.home.carousel.ContentSelectionCallback;
import app.mapper.ContentMappersKt;
import app.multicontent.navigation.MultiContentClickListener;

import com.sydarix.qub.common.media.dto.ChannelDetailsDto;

import java.util.List;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailsHeaderAdapter extends CarouselAdapter {
    /**
     * Top header data; when non-null, it occupies position 0 and shifts every content position by
     * one.
     */
    public ChannelHeaderItem headerTwoItem;
    /**
     * Bottom header data; when non-null, it occupies the position after the last content row.
     */
    public ImageWithDescription headerThreeItem;
    /**
     * Receives the top header's slug and reference id when its button is clicked; when it is null,
     * clicks do nothing.
     */
    public AliasCallback clickListener;

    public ChannelDetailsHeaderAdapter(ChannelDetailsDto channel, List channelRows, MultiContentClickListener mContentClickListener, ContentSelectionCallback callback, AliasCallback aliasCallback, int defaultsMask) {
        // The supplied rows are used unless bit 2 selects the empty content list; the channel and content listeners are not used
        super((defaultsMask & 2) != 0 ? EmptyList.INSTANCE : channelRows, null, null, false, 8);
        this.clickListener = aliasCallback;
    }

    public int getItemCount() {
        // Counts content rows plus one for each non-null header; for example, 5 content rows with
        // both headers give 7.
        return super.getItemCount() + (this.headerTwoItem != null ? 1 : 0) + ((this.headerThreeItem != null) ? 1 : 0);
    }

    // 1: header two at the top, 2: header three at the bottom, 0: regular content
    public int getItemViewType(int position) {
        Integer headerTwoPosition = (this.headerTwoItem != null) ? 0 : null;
        // The bottom position comes from the full count, so 5 content rows with both headers put
        // it at 6.
        Integer headerThreePosition = (this.headerThreeItem != null) ? Integer.valueOf(this.getItemCount() - 1) : null;
        // Content positions always get type 0 here, whatever type the base adapter itself would
        // report.
        return (headerTwoPosition != null && position == headerTwoPosition) ? 1 : ((headerThreePosition != null && position == headerThreePosition) ? 2 : 0);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int viewType = this.getItemViewType(position);
        String label;
        switch(viewType) {
            case 1:
                // The type is recomputed from the position, so a holder of a different class is
                // cast to null and the row is left unbound.
                HeaderTwoViewHolder headerTwoHolder = (HeaderTwoViewHolder)((!(viewHolder instanceof HeaderTwoViewHolder)) ? null : viewHolder);
                if (headerTwoHolder != null) {
                    ContentMappersKt.loadImage(headerTwoHolder.image, R.drawable.graphic_video_dark_background, (this.headerTwoItem != null) ? this.headerTwoItem.imageUrl : null);
                    boolean labelMissing;
                    if (this.headerTwoItem != null) {
                        label = this.headerTwoItem.buttonLabel;
                    } else {
                        label = null;
                    }
                    // A null or empty label hides the button; otherwise the button is shown,
                    // labeled and given a click listener.
                    if (label == null || label.length() == 0) {
                        labelMissing = true;
                    } else {
                        labelMissing = false;
                    }
                    if (!labelMissing) {
                        if (headerTwoHolder.button != null) {
                            headerTwoHolder.button.setVisibility(View.VISIBLE);
                        }
                        Button button = headerTwoHolder.button;
                        if (button != null) {
                            String buttonLabel;
                            if (this.headerTwoItem != null) {
                                buttonLabel = this.headerTwoItem.buttonLabel;
                            } else {
                                buttonLabel = null;
                            }
                            button.setText((CharSequence)buttonLabel);
                        }
                        button = headerTwoHolder.button;
                        if (button != null) {
                            // A new listener is set on each bind; it reads the adapter's
                            // headerTwoItem at click time, not the item bound here.
                            button.setOnClickListener((View.OnClickListener)(new HeaderButtonClickListener(this)));
                        }
                    } else if (headerTwoHolder.button != null) {
                        headerTwoHolder.button.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                HeaderThreeViewHolder headerThreeHolder = (HeaderThreeViewHolder)((!(viewHolder instanceof HeaderThreeViewHolder)) ? null : viewHolder);
                if (headerThreeHolder != null) {
                    ContentMappersKt.loadImageWithPlaceholder(headerThreeHolder.image, (this.headerThreeItem != null) ? this.headerThreeItem.imageUrl : null, R.drawable.placeholder_app);
                    if (headerThreeHolder.description != null) {
                        TextView descriptionView = headerThreeHolder.description;
                        ImageWithDescription headerThree = this.headerThreeItem;
                        if (headerThree != null) {
                            label = headerThree.description;
                        } else {
                            label = null;
                        }
                        descriptionView.setText((CharSequence)label);
                    }
                }
                break;
            default:
                // Content positions shift back by one when the top header exists; for example,
                // position 3 binds base item 2. The bottom header needs no shift because it comes
                // after all content.
                super.onBindViewHolder(viewHolder, position - ((this.headerTwoItem != null) ? 1 : 0));
        }
    }

    /**
     * Layouts for types 1 and 2 are inflated without being attached to the parent; every other
     * type is created by the base adapter.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        View view;
        switch(viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_two, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026eader_two, parent, false)");
                holder = (RecyclerView.ViewHolder)(new HeaderTwoViewHolder(view));
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_three, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026der_three, parent, false)");
                holder = (RecyclerView.ViewHolder)(new HeaderThreeViewHolder(view));
                break;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    public ChannelDetailsHeaderAdapter() {
        // Passes null for every argument with mask 31, which has bit 2 set, so the base adapter
        // gets the empty list instead of null rows.
        this(null, null, null, null, null, 31);
    }
}
