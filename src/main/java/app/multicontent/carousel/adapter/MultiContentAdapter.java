/*
 * Shows a list of ContentMapper items as carousel cards, where each item's integer view type
 * decides both its card layout and how it is bound. getItemViewType reads the type from the item,
 * and onCreateViewHolder maps that type to one of five card layouts. onBindViewHolder converts the
 * item with toContentData and hands the result to bindItem, which fills the shared text and image
 * views and then runs the code for that type. bindItem also attaches an ItemClickListener, which
 * reports taps through clickCallback and writes selectedPosition; bindItem reads that position
 * back to dim unselected season cards.
 */
package app.multicontent.carousel.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.mapper.ContentMappersKt;
import app.carousel.mapper.ContentMapper;
import app.multicontent.navigation.MultiContentClickListener;

import com.sydarix.qub.toolbox.RoundedImageView;
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData;

import java.util.List;

import tv.accedo.ott.flow.tva.quebecor.R;

import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;

public class MultiContentAdapter extends RecyclerView.Adapter<MultiContentViewHolder> {

    /**
     * Read directly by getItemCount, getItemViewType and onBindViewHolder, so it must be non-null,
     * and positions index straight into it.
     */
    public List<? extends ContentMapper> items;
    /**
     * May be null; ItemClickListener then skips the callback but still updates selectedPosition.
     */
    public MultiContentClickListener clickCallback;
    /**
     * Read only by the Album branch (type 2): true shows all three info lines, false hides the
     * tertiary line.
     */
    public final boolean showAllInfo;
    /**
     * Starts at 0, so a season card at position 0 shows at full opacity until the first tap.
     */
    public int selectedPosition;

    // Default-arguments constructor: bits 1, 2 and 4 of defaultsMask select the defaults
    // for items, clickCallback and showAllInfo
    @SuppressWarnings("unchecked")
    public MultiContentAdapter(List items, MultiContentClickListener clickCallback, boolean showAllInfo, int defaultsMask) {
        // For example, defaultsMask 5 (bits 1 and 4) gives an empty list, keeps the passed
        // callback and sets showAllInfo to false; mask 0 keeps all three arguments.
        this((defaultsMask & 1) != 0 ? EmptyList.INSTANCE : items,
            (defaultsMask & 2) != 0 ? null : clickCallback,
            (defaultsMask & 4) != 0 ? false : showAllInfo);
    }

    public MultiContentAdapter(List<? extends ContentMapper> items, MultiContentClickListener clickCallback, boolean showAllInfo) {
        this.items = items;
        this.clickCallback = clickCallback;
        this.showAllInfo = showAllInfo;
    }

    @NonNull
    @Override
    public MultiContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1, 2 and 3, and any number not listed, fall through to
        // item_card_with_image_on_top. For example, a Playlist (3) gets that layout.
        int layoutResource;
        // Artist, Channel
        if (viewType == 0
            || viewType == 11) {
            layoutResource = R.layout.item_card_seven;
        // Story
        } else if (viewType == 4) {
            layoutResource = R.layout.item_card_three;
        // ExternalLink, Page, Episode, Show, Stream
        } else if (viewType == 6 ||
            viewType == 12 ||
            viewType == 5 ||
            viewType == 8 ||
            viewType == 9) {
            layoutResource = R.layout.item_card_one;
        // Link, VideoSeason
        } else if (viewType == 7 ||
            viewType == 10) {
            layoutResource = R.layout.item_card_four;
        } else {
            layoutResource = R.layout.item_card_with_image_on_top;
        }

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(layoutResource, parent, false);
        return new MultiContentViewHolder(itemView);
    }

    /**
     * Each lookup is null-checked because not every card layout contains all three info views.
     */
    public final void showPrimaryInfoOnly(View parentItemView) {
        TextView primaryView = parentItemView.findViewById(R.id.itemPrimaryInfoTextView);
        if (primaryView != null) {
            primaryView.setVisibility(View.VISIBLE);
        }

        TextView secondaryView = parentItemView.findViewById(R.id.itemSecondaryInfoTextView);
        if (secondaryView != null) {
            secondaryView.setVisibility(View.GONE);
        }

        TextView tertiaryView = parentItemView.findViewById(R.id.itemTertiaryInfoTextView);
        if (tertiaryView != null) {
            tertiaryView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the tertiary view is null-checked, so callers must use a layout that has both the
     * primary and secondary views; this covers types 2 and 5 and unlisted types.
     */
    public final void showAllInfoViews(View parentItemView) {
        TextView primaryView = parentItemView.findViewById(R.id.itemPrimaryInfoTextView);
        primaryView.setVisibility(View.VISIBLE);

        TextView secondaryView = parentItemView.findViewById(R.id.itemSecondaryInfoTextView);
        secondaryView.setVisibility(View.VISIBLE);

        TextView tertiaryView = parentItemView.findViewById(R.id.itemTertiaryInfoTextView);
        if (tertiaryView != null) {
            tertiaryView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used by Track, by Album when showAllInfo is false, and by ExternalLink when it has a
     * subtitle.
     */
    public final void showPrimaryAndSecondaryInfo(View parentItemView) {
        TextView primaryView = parentItemView.findViewById(R.id.itemPrimaryInfoTextView);
        if (primaryView != null) {
            primaryView.setVisibility(View.VISIBLE);
        }
        TextView secondaryView = parentItemView.findViewById(R.id.itemSecondaryInfoTextView);
        if (secondaryView != null) {
            secondaryView.setVisibility(View.VISIBLE);
        }

        TextView tertiaryView = parentItemView.findViewById(R.id.itemTertiaryInfoTextView);
        if (tertiaryView != null) {
            tertiaryView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the item_card_seven layout used by Artist and Channel; the placeholder is the only
     * per-type difference.
     */
    public final void bindCardSeven(View parentView, MultiContentData data, int placeholder) {
        RoundedImageView roundedImageView =
            parentView.findViewById(R.id.itemRoundedImageView);
        ContentMappersKt.loadImage(roundedImageView, placeholder, data.getImageUrlWithSize());

        TextView primaryTextView = parentView.findViewById(R.id.cardSevenPrimaryInfoTextView);
        primaryTextView.setText(data.getTitle());

        TextView secondaryTextView = parentView.findViewById(R.id.cardSevenSecondaryInfoTextView);
        secondaryTextView.setText(data.getSubTitle());
        secondaryTextView = parentView.findViewById(R.id.cardSevenSecondaryInfoTextView);
        // The subtitle line is hidden when the subtitle is null or when it is blank.
        // Visibility is set both ways on every bind because a recycled view keeps the previous
        // item's state.
        boolean isGone = true;
        String subTitle = data.getSubTitle();
        if (subTitle != null && !StringsKt.isBlank(subTitle)) {
            isGone = false;
        }
        secondaryTextView.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    /**
     * setLines(2) fixes the view at two lines even for a one-line title, and setMaxLines caps it
     * there; a null view is ignored.
     */
    public final void limitToTwoLines(TextView textView) {
        if (textView != null) {
            textView.setMaxLines(2);
            textView.setLines(2);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same integer then drives the layout choice in onCreateViewHolder and the branch
        // taken in bindItem.
        ContentMapper itemViewModel = items.get(position);
        return itemViewModel.getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull MultiContentViewHolder multiContentHolder, int position) {
        ContentMapper itemViewModel = items.get(position);
        // toContentData runs on every bind; if it returns null, bindItem leaves the view as it is.
        bindItem(multiContentHolder.itemView, itemViewModel.toContentData(), itemViewModel.getViewType(), position);
    }

    /**
     * Writes the shared fields first, then runs the branch for the view type. The shared part sets
     * text even on lines that the branch later hides.
     */
    private void bindItem(View parentItemView, MultiContentData data, int viewType, int position) {

        if (data != null) {
            // Each shared view is looked up and null-checked because only some layouts contain
            // these ids.
            TextView titleTextView = parentItemView.findViewById(R.id.itemPrimaryInfoTextView);
            if (titleTextView != null) {
                titleTextView.setText(data.getTitle());
            }

            TextView subtitleTextView = parentItemView.findViewById(R.id.itemSecondaryInfoTextView);
            if (subtitleTextView != null) {
                subtitleTextView.setText(data.getSubTitle());
            }

            TextView thirdLineTextView = parentItemView.findViewById(R.id.itemTertiaryInfoTextView);
            if (thirdLineTextView != null) {
                thirdLineTextView.setText(data.getThirdLine());
            }

            ImageView imageView = parentItemView.findViewById(R.id.itemImageView);
            if (imageView != null) {
                ContentMappersKt.loadImageWithPlaceholder(imageView, data.getImageUrlWithSize(), R.drawable.placeholder_app);
            }

            // Artist
            if (viewType == 0) {
                ImageView backgroundImageView =
                    parentItemView.findViewById(R.id.itemRoundedBackgroundImageView);
                // Artist shows the rounded background, while Channel sets it INVISIBLE, so both
                // states are written on each bind.
                backgroundImageView.setVisibility(View.VISIBLE);

                bindCardSeven(parentItemView, data, R.drawable.placeholder_app);
            // Playlist
            } else if (viewType == 3) {
                ImageView topLeftImageView = parentItemView.findViewById(R.id.itemImageView);
                ContentMappersKt.loadImageWithPlaceholder(topLeftImageView, data.getImageUrlWithSize(), R.drawable.placeholder_app);

                // Playlist cards show only the title, capped at two lines.
                showPrimaryInfoOnly(parentItemView);
                TextView primaryInfo = parentItemView.findViewById(R.id.itemPrimaryInfoTextView);
                limitToTwoLines(primaryInfo);

            // Track
            } else if (viewType == 1) {
                showPrimaryAndSecondaryInfo(parentItemView);

            // Story
            } else if (viewType == 4) {
                TextView textView = parentItemView.findViewById(R.id.cardThreeTitleTextView);
                textView.setText(data.getTitle());
                String string = data.getSubTitle();
                // Unlike the isBlank checks elsewhere, this tests only length: a subtitle of "  "
                // still counts as not empty and is shown.
                boolean isEmpty = string == null || string.length() == 0;
                if (!isEmpty) {
                    textView = parentItemView.findViewById(R.id.cardThreeSubTitleTextView);
                    textView.setVisibility(View.VISIBLE);
                    textView = parentItemView.findViewById(R.id.cardThreeSubTitleTextView);
                    textView.setText(data.getSubTitle());
                } else {
                    textView = parentItemView.findViewById(R.id.cardThreeSubTitleTextView);
                    textView.setVisibility(View.GONE);
                }

                ImageView imageView2 = parentItemView.findViewById(R.id.cardThreeImageView);
                // Story cards load the unsized imageUrl with the channel placeholder.
                ContentMappersKt.loadImage(imageView2, R.drawable.placeholder_channel, data.getImageUrl());

                ConstraintLayout constraintLayout = parentItemView.findViewById(R.id.cardThreeContainer);
                // Clips the card's children to the container's outline shape.
                constraintLayout.setClipToOutline(true);

            // Album
            } else if (viewType == 2) {
                // The same Album data shows two or three lines depending on the adapter-wide flag.
                if (showAllInfo) {
                    showAllInfoViews(parentItemView);
                } else {
                    showPrimaryAndSecondaryInfo(parentItemView);
                }

            // Episode
            } else if (viewType == 5) {

                // display the three text views
                showAllInfoViews(parentItemView);

                // Center Image
                ImageView itemPrimaryImageView = parentItemView.findViewById(R.id.itemPrimaryImageView);
                // The main image uses the unsized imageUrl with a dark video placeholder.
                ContentMappersKt.loadImage(itemPrimaryImageView, R.drawable.graphic_video_dark_background, data.getImageUrl());

                // Top Left section
                Object extraData = data.getExtra();
                // The extra field is used as the top-left image URL only when it is a String; any
                // other value becomes null.
                String imageUrl = extraData instanceof String ? (String) extraData : null;
                ImageView itemTopLeftImageView = parentItemView.findViewById(R.id.itemTopLeftImageView);
                ContentMappersKt.loadImageWithPlaceholder(itemTopLeftImageView, imageUrl, R.drawable.placeholder_app);

                //Texts
                String secondaryText;
                TextView secondaryTextView;
                secondaryText = data.getSubTitle();
                boolean hasSecondaryText
                    = secondaryText != null && !StringsKt.isBlank(secondaryText);
                // Overrides the secondary visibility that showAllInfoViews just set, hiding the
                // line when the subtitle is null or blank.
                if (hasSecondaryText) {
                    secondaryTextView = parentItemView.findViewById(R.id.itemSecondaryInfoTextView);
                    secondaryTextView.setVisibility(View.VISIBLE);
                } else {
                    TextView textView = parentItemView.findViewById(R.id.itemSecondaryInfoTextView);
                    textView.setVisibility(View.GONE);
                }

                // Taller info container when secondary and tertiary lines are both shown
                secondaryTextView = parentItemView.findViewById(R.id.itemSecondaryInfoTextView);
                // showAllInfoViews has already made the tertiary line visible, so the container
                // grows whenever the secondary line is shown. At density 2.0 the height is 92 × 2
                // = 184 px; at 2.625 it is 241.5, truncated to 241.
                if (secondaryTextView.getVisibility() == View.VISIBLE) {
                    TextView tertiaryTextView = parentItemView.findViewById(R.id.itemTertiaryInfoTextView);
                    if (tertiaryTextView.getVisibility() == View.VISIBLE) {
                        Context context = parentItemView.getContext();
                        Resources resources = context.getResources();
                        float scale = resources.getDisplayMetrics().density;
                        LinearLayout linearLayout = parentItemView.findViewById(R.id.infosContainer);
                        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                        layoutParams.height = (int) (92 * scale);
                        linearLayout = parentItemView.findViewById(R.id.infosContainer);
                        linearLayout.setLayoutParams(layoutParams);
                    }
                }

                // Progress bar
                Double progress = data.getProgress();
                // The bar shows only for progress in (0, 95]. For example, 42.9 shows and sets 42
                // after truncation, while 0.0, 95.5 or null hide it.
                if (progress != null && progress > 0.0 && progress <= 95.0) {
                    ProgressBar progressBar = parentItemView.findViewById(R.id.itemProgressBar);
                    progressBar.setVisibility(View.VISIBLE);
                    ProgressBar progressBar2 = parentItemView.findViewById(R.id.itemProgressBar);
                    progressBar2.setProgress((int) (double) progress);
                } else {
                    ProgressBar progressBar = parentItemView.findViewById(R.id.itemProgressBar);
                    progressBar.setVisibility(View.GONE);
                }

            // ExternalLink
            } else if (viewType == 6) {
                ImageView imageView3 = parentItemView.findViewById(R.id.itemPrimaryImageView);
                String imageUrlWithSize
                    = data.getImageUrlWithSize();
                // Falls back to the unsized URL when no sized URL exists.
                if (imageUrlWithSize == null) {
                    imageUrlWithSize = data.getImageUrl();
                }
                ContentMappersKt.loadImageWithPlaceholder(imageView3, imageUrlWithSize, R.drawable.placeholder_app);

                ImageView topRightImageView = parentItemView.findViewById(R.id.itemTopRightImageView);
                // ExternalLink is the only type that makes the top-right icon visible.
                topRightImageView.setVisibility(View.VISIBLE);
                boolean subTitle = false;
                String subtitle = data.getSubTitle();
                // subTitle is true when the subtitle is null or it is blank. In that case
                // only the primary line shows.
                if (subtitle == null || StringsKt.isBlank(subtitle)) {
                    subTitle = true;
                }
                if (subTitle) {
                    showPrimaryInfoOnly(parentItemView);
                } else {
                    showPrimaryAndSecondaryInfo(parentItemView);
                }

            // Link
            } else if (viewType == 7) {
                Button actionButton = parentItemView.findViewById(R.id.cardFourActionButton);
                // Link cards show their title as the button label instead of in an info line.
                actionButton.setText(data.getTitle());

            // Show
            } else if (viewType == 8) {
                ImageView itemPrimaryImageView = parentItemView.findViewById(R.id.itemPrimaryImageView);
                // Show cards use the sized URL, unlike Episode, which uses imageUrl.
                ContentMappersKt.loadImage(itemPrimaryImageView, R.drawable.graphic_video_dark_background, data.getImageUrlWithSize());

                showPrimaryInfoOnly(parentItemView);

                TextView primaryInfo = parentItemView.findViewById(R.id.itemPrimaryInfoTextView);
                limitToTwoLines(primaryInfo);

                Object extraData = data.getExtra();
                String imageUrl = extraData instanceof String ? (String) extraData : null;
                ImageView itemTopLeftImageView = parentItemView.findViewById(R.id.itemTopLeftImageView);
                ContentMappersKt.loadImageWithPlaceholder(itemTopLeftImageView, imageUrl, R.drawable.placeholder_app);

            // Stream
            } else if (viewType == 9) {

                View itemBottomLeftLayout = parentItemView.findViewById(R.id.itemBottomLeftLayout);
                // Stream cards reveal the bottom-left layout and hide the top-left image.
                itemBottomLeftLayout.setVisibility(View.VISIBLE);

                ImageView topLeftImageView = parentItemView.findViewById(R.id.itemTopLeftImageView);
                topLeftImageView.setVisibility(View.GONE);

                ImageView itemPrimaryImageView = parentItemView.findViewById(R.id.itemPrimaryImageView);
                ContentMappersKt.loadImage(itemPrimaryImageView, R.drawable.graphic_video_dark_background, data.getImageUrlWithSize());

                showPrimaryInfoOnly(parentItemView);

                TextView primaryInfo = parentItemView.findViewById(R.id.itemPrimaryInfoTextView);
                limitToTwoLines(primaryInfo);

                Object extraData = data.getExtra();
                String imageUrl = extraData instanceof String ? (String) extraData : null;
                ImageView itemTopLeftImageView = parentItemView.findViewById(R.id.itemTopLeftImageView);
                ContentMappersKt.loadImageWithPlaceholder(itemTopLeftImageView, imageUrl, R.drawable.placeholder_app);
            // VideoSeason
            } else if (viewType == 10) {
                // Action Button for Video Season
                Button actionButton = parentItemView.findViewById(R.id.cardFourActionButton);
                Context context = parentItemView.getContext();
                // The title is passed as the format argument of the season_number string.
                actionButton.setText(context.getResources().getString(R.string.season_number, data.getTitle()));

                // Selected season cards get full opacity and the others get 50%. This relies on
                // ItemClickListener calling notifyDataSetChanged for type 10 so that every season
                // card is rebound after a tap.
                if (selectedPosition == position) {
                    parentItemView.setAlpha(1.0f);
                } else {
                    parentItemView.setAlpha(0.5f);
                }

            // Channel
            } else if (viewType == 11) {

                //Background
                ImageView backgroundImageView = parentItemView.findViewById(R.id.itemRoundedBackgroundImageView);
                // INVISIBLE hides the background but keeps its space in the layout, unlike GONE.
                backgroundImageView.setVisibility(View.INVISIBLE);

                bindCardSeven(parentItemView, data, R.drawable.placeholder_channel);

            // Page
            } else if (viewType == 12) {

                ImageView imageView2 = parentItemView.findViewById(R.id.itemPrimaryImageView);
                String imageUrlWithSize
                    = data.getImageUrlWithSize();
                // As with ExternalLink, the sized URL is preferred and the unsized one is the
                // fallback.
                if (imageUrlWithSize == null) {
                    imageUrlWithSize = data.getImageUrl();
                }
                ContentMappersKt.loadImageWithPlaceholder(imageView2, imageUrlWithSize, R.drawable.placeholder_app);

                showPrimaryInfoOnly(parentItemView);
            } else {
                // Unlisted types get all three lines; they also use item_card_with_image_on_top.
                showAllInfoViews(parentItemView);
            }

            // A new listener is made on each bind, capturing the data and the position at bind
            // time.
            parentItemView.setOnClickListener(new ItemClickListener(data, parentItemView, this,
                data, viewType, position));
        }
    }
}
