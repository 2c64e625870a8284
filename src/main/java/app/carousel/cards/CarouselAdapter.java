/*
 * Shows a list of ContentMapper items as cards in a RecyclerView, using three card layouts. The
 * integer view type of each item picks the layout in onCreateViewHolder: 13 gets the ten card, 0
 * to 3 get the twelve card, and any other type gets the six card. onBindViewHolder branches on the
 * same type and casts the holder to the matching class, so these two methods must agree on the
 * mapping. Binding converts the item to MultiContentData, fills the texts and images, then
 * attaches a ClickHandler that passes taps to the shared clickListener.
 */
package app.carousel.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData;

import app.carousel.mapper.ContentMapper;
import app.mapper.ContentMappersKt;
import app.multicontent.navigation.MultiContentClickListener;

import java.util.List;

import tv.accedo.ott.flow.tva.quebecor.R;

public class CarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied. getItemCount, getItemViewType and binding all read it
     * directly, so a change to it shows only after RecyclerView is told through one of its notify
     * calls.
     */
    public List<? extends ContentMapper> items;
    /**
     * May be null. ClickHandler reads this field at tap time, not at bind time, so replacing it
     * also redirects taps on cards that are already bound.
     */
    public MultiContentClickListener clickListener;

    public CarouselAdapter(List<? extends ContentMapper> itemViewModelsList, MultiContentClickListener listener) {
        items = itemViewModelsList;
        clickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // This value drives both the choice of holder class and the bind branch. If an item's type
        // changed between creating and binding its holder, the cast in onBindViewHolder would
        // fail.
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 13: poster; 1, 3, 2, 0: track, playlist, album, artist
        if (viewType == 13) {
            final View view;
            // The third argument is false because RecyclerView attaches the item view to the
            // parent itself.
            view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.item_card_ten, parent, false);
            return new TenCardViewHolder(view);
        } else {
            // This is the fallback. Types 4, 5, 8, 9 and 12 (story, episode, show, page, stream)
            // reach the six card through it. An unlisted type, for example 7, also gets a six
            // card, but no bind branch matches it, so only clipping and the click handler are
            // applied.
            if (viewType != 1 && viewType != 3 && viewType != 2 && viewType != 0) {
                final View view;
                view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_card_six_one, parent, false);
                return new SixCardViewHolder(view);

            } else {
                final View view;
                view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_card_twelve, parent, false);
                return new TwelveCardViewHolder(view);
            }
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder standaloneCardViewHolder, int position) {
        // Each bind converts the item again; the resulting data is then shared by the texts, the
        // image and the click handler.
        ContentMapper item = items.get(position);
        MultiContentData data = item.toContentData();
        // A null result returns before any view is touched and before a click handler is set, so
        // the holder keeps the content and listener it already had.
        if (data == null) return;
        // Story cards use the white background and white-scheme colours. The subtitle goes to
        // highlightedText rather than secondaryText, unlike episodes. getTitle() is used without a
        // null check here and in every branch, so a title is expected to be non-null, though it
        // may be empty.
        if (item.getViewType() == 4 /* story */) {
            SixCardViewHolder standaloneCardSixViewHolder = (SixCardViewHolder) standaloneCardViewHolder;
            standaloneCardSixViewHolder.container.setBackground(standaloneCardSixViewHolder.itemView.getContext().getDrawable(R.drawable.card_six_one_white_background));

            // An empty title hides the view instead of showing a blank line. Setting VISIBLE again
            // in the other branch matters because recycled holders may come in with it GONE.
            if (data.getTitle().length() > 0) {
                standaloneCardSixViewHolder.primaryText.setVisibility(View.VISIBLE);
                standaloneCardSixViewHolder.primaryText.setText(data.getTitle());
                standaloneCardSixViewHolder.primaryText.setTextColor(standaloneCardSixViewHolder.itemView.getContext().getColor(R.color.card_six_one_white_primary_text_color));
            } else {
                standaloneCardSixViewHolder.primaryText.setVisibility(View.GONE);
            }
            if ((data.getSubTitle() == null || data.getSubTitle().length() == 0)) {
                standaloneCardSixViewHolder.highlightedText.setVisibility(View.GONE);
            } else {
                standaloneCardSixViewHolder.highlightedText.setVisibility(View.VISIBLE);
                standaloneCardSixViewHolder.highlightedText.setText(data.getSubTitle());
                standaloneCardSixViewHolder.highlightedText.setTextColor(standaloneCardSixViewHolder.itemView.getContext().getColor(R.color.card_six_one_white_secondary_text_color));
            }
            if ((data.getThirdLine() == null || data.getThirdLine().length() == 0)) {
                standaloneCardSixViewHolder.tertiaryText.setVisibility(View.GONE);
            } else {
                standaloneCardSixViewHolder.tertiaryText.setVisibility(View.VISIBLE);
                standaloneCardSixViewHolder.tertiaryText.setText(data.getThirdLine());
                standaloneCardSixViewHolder.tertiaryText.setTextColor(standaloneCardSixViewHolder.itemView.getContext().getColor(R.color.card_six_one_white_tertiary_text_color));
            }
            // The channel placeholder is used for the white-background types (story, page). The
            // blue video types use the dark video graphic instead.
            ContentMappersKt.loadImage(standaloneCardSixViewHolder.imageView, R.drawable.placeholder_channel, data.getImageUrl());
        } else if (item.getViewType() == 8 /* show */) {
            // Show cards set only the background, the title and the image. The other text views
            // and the play button keep whatever visibility they already have.
            SixCardViewHolder standaloneCardSixViewHolder = (SixCardViewHolder) standaloneCardViewHolder;
            standaloneCardSixViewHolder.container.setBackground(standaloneCardSixViewHolder.itemView.getContext().getDrawable(R.drawable.card_six_one_blue_background));
            if (data.getTitle().length() > 0) {
                standaloneCardSixViewHolder.primaryText.setVisibility(View.VISIBLE);
                standaloneCardSixViewHolder.primaryText.setText(data.getTitle());
                standaloneCardSixViewHolder.primaryText.setTextColor(standaloneCardSixViewHolder.itemView.getContext().getColor(R.color.card_six_one_blue_primary_text_color));
            } else {
                standaloneCardSixViewHolder.primaryText.setVisibility(View.GONE);
            }
            ContentMappersKt.loadImage(standaloneCardSixViewHolder.imageView, R.drawable.graphic_video_dark_background, data.getImageUrl());
        } else if (item.getViewType() == 5 /* episode */) {
            // Episode cards are the only six-card type that turns the play button on. Their
            // subtitle and third line fill secondaryText and tertiaryText in the blue text
            // colours.
            SixCardViewHolder standaloneCardSixViewHolder = (SixCardViewHolder) standaloneCardViewHolder;
            standaloneCardSixViewHolder.container.setBackground(standaloneCardSixViewHolder.itemView.getContext().getDrawable(R.drawable.card_six_one_blue_background));
            standaloneCardSixViewHolder.playButton.setVisibility(View.VISIBLE);
            if (data.getTitle().length() > 0) {
                standaloneCardSixViewHolder.primaryText.setVisibility(View.VISIBLE);
                standaloneCardSixViewHolder.primaryText.setText(data.getTitle());
                standaloneCardSixViewHolder.primaryText.setTextColor(standaloneCardSixViewHolder.itemView.getContext().getColor(R.color.card_six_one_blue_primary_text_color));
            } else {
                standaloneCardSixViewHolder.primaryText.setVisibility(View.GONE);
            }
            if ((data.getSubTitle() == null || data.getSubTitle().length() == 0)) {
                standaloneCardSixViewHolder.secondaryText.setVisibility(View.GONE);
            } else {
                standaloneCardSixViewHolder.secondaryText.setVisibility(View.VISIBLE);
                standaloneCardSixViewHolder.secondaryText.setText(data.getSubTitle());
                standaloneCardSixViewHolder.secondaryText.setTextColor(standaloneCardSixViewHolder.itemView.getContext().getColor(R.color.card_six_one_blue_secondary_text_color));
            }
            if ((data.getThirdLine() == null || data.getThirdLine().length() == 0)) {
                standaloneCardSixViewHolder.tertiaryText.setVisibility(View.GONE);
            } else {
                standaloneCardSixViewHolder.tertiaryText.setVisibility(View.VISIBLE);
                standaloneCardSixViewHolder.tertiaryText.setText(data.getThirdLine());
                standaloneCardSixViewHolder.tertiaryText.setTextColor(standaloneCardSixViewHolder.itemView.getContext().getColor(R.color.card_six_one_blue_tertiary_text_color));
            }
            ContentMappersKt.loadImage(standaloneCardSixViewHolder.imageView, R.drawable.graphic_video_dark_background, data.getImageUrl());

        } else if (item.getViewType() == 12 /* page */) {
            // Page cards match story cards in background, title colour and placeholder, but show
            // only the title.
            SixCardViewHolder standaloneCardSixViewHolder = (SixCardViewHolder) standaloneCardViewHolder;
            standaloneCardSixViewHolder.container.setBackground(standaloneCardSixViewHolder.itemView.getContext().getDrawable(R.drawable.card_six_one_white_background));
            if (data.getTitle().length() != 0) {
                standaloneCardSixViewHolder.primaryText.setVisibility(View.VISIBLE);
                standaloneCardSixViewHolder.primaryText.setText(data.getTitle());
                standaloneCardSixViewHolder.primaryText.setTextColor(standaloneCardSixViewHolder.itemView.getContext().getColor(R.color.card_six_one_white_primary_text_color));
            } else {
                standaloneCardSixViewHolder.primaryText.setVisibility(View.GONE);
            }
            ContentMappersKt.loadImage(standaloneCardSixViewHolder.imageView, R.drawable.placeholder_channel, data.getImageUrl());

        } else if (item.getViewType() == 9 /* stream */) {
            // Stream cards are bound exactly like show cards: blue background, title only, dark
            // video placeholder.
            SixCardViewHolder standaloneCardSixViewHolder = (SixCardViewHolder) standaloneCardViewHolder;
            standaloneCardSixViewHolder.container.setBackground(standaloneCardSixViewHolder.itemView.getContext().getDrawable(R.drawable.card_six_one_blue_background));
            if (data.getTitle().length() != 0) {
                standaloneCardSixViewHolder.primaryText.setVisibility(View.VISIBLE);
                standaloneCardSixViewHolder.primaryText.setText(data.getTitle());
                standaloneCardSixViewHolder.primaryText.setTextColor(standaloneCardSixViewHolder.itemView.getContext().getColor(R.color.card_six_one_blue_primary_text_color));
            } else {
                standaloneCardSixViewHolder.primaryText.setVisibility(View.GONE);
            }
            ContentMappersKt.loadImage(standaloneCardSixViewHolder.imageView, R.drawable.graphic_video_dark_background, data.getImageUrl());
        } else if (item.getViewType() == 13 /* poster */) {
            // Poster cards set no background or text colours here, so those come from the
            // item_card_ten layout. The image is loaded before the texts.
            TenCardViewHolder standaloneCardTenViewHolder = (TenCardViewHolder) standaloneCardViewHolder;
            ContentMappersKt.loadImage(standaloneCardTenViewHolder.imageView, R.drawable.graphic_video_dark_background, data.getImageUrl());
            if ((data.getSubTitle() == null || data.getSubTitle().length() == 0)) {
                standaloneCardTenViewHolder.subtitleText.setVisibility(View.GONE);
            } else {
                standaloneCardTenViewHolder.subtitleText.setText(data.getSubTitle());
                standaloneCardTenViewHolder.subtitleText.setVisibility(View.VISIBLE);
            }
            if (data.getTitle().length() != 0) {
                standaloneCardTenViewHolder.titleText.setText(data.getTitle());
                standaloneCardTenViewHolder.titleText.setVisibility(View.VISIBLE);
            } else {
                standaloneCardTenViewHolder.titleText.setVisibility(View.GONE);
            }
            // The third line becomes the button label; an empty or null third line hides the
            // button.
            if ((data.getThirdLine() == null || data.getThirdLine().length() == 0)) {
                standaloneCardTenViewHolder.button.setVisibility(View.GONE);
            } else {
                standaloneCardTenViewHolder.button.setText(data.getThirdLine());
                standaloneCardTenViewHolder.button.setVisibility(View.VISIBLE);
            }
        } else if (item.getViewType() == 1 /* track */) {
            // In track cards the fields are crossed over: the third line goes to secondaryText and
            // the subtitle to tertiaryText. The square image is shown, and the rounded image and
            // its background are hidden.
            TwelveCardViewHolder standaloneCardTwelveViewHolder = (TwelveCardViewHolder) standaloneCardViewHolder;
            standaloneCardTwelveViewHolder.playButtonSpacer.setVisibility(View.VISIBLE);
            standaloneCardTwelveViewHolder.playButton.setVisibility(View.VISIBLE);
            if (data.getTitle().length() > 0) {
                standaloneCardTwelveViewHolder.primaryText.setVisibility(View.VISIBLE);
                standaloneCardTwelveViewHolder.primaryText.setText(data.getTitle());
            } else {
                standaloneCardTwelveViewHolder.primaryText.setVisibility(View.GONE);
            }
            if ((data.getThirdLine() == null || data.getThirdLine().length() == 0)) {
                standaloneCardTwelveViewHolder.secondaryText.setVisibility(View.GONE);
            } else {
                standaloneCardTwelveViewHolder.secondaryText.setVisibility(View.VISIBLE);
                standaloneCardTwelveViewHolder.secondaryText.setText(data.getThirdLine());
            }
            if ((data.getSubTitle() == null || data.getSubTitle().length() == 0)) {
                standaloneCardTwelveViewHolder.tertiaryText.setVisibility(View.GONE);
            } else {
                standaloneCardTwelveViewHolder.tertiaryText.setVisibility(View.VISIBLE);
                standaloneCardTwelveViewHolder.tertiaryText.setText(data.getSubTitle());
            }
            standaloneCardTwelveViewHolder.backgroundImage.setVisibility(View.GONE);
            standaloneCardTwelveViewHolder.roundedImage.setVisibility(View.GONE);
            standaloneCardTwelveViewHolder.squareContainer.setVisibility(View.VISIBLE);
            ContentMappersKt.loadImage(standaloneCardTwelveViewHolder.squareImage, R.drawable.placeholder_app, data.getImageUrl());
        } else if (item.getViewType() == 3 /* playlist */) {
            // Playlist cards show only the title. Both extra text lines are hidden outright,
            // whatever the data holds.
            TwelveCardViewHolder standaloneCardTwelveViewHolder = (TwelveCardViewHolder) standaloneCardViewHolder;
            standaloneCardTwelveViewHolder.playButtonSpacer.setVisibility(View.VISIBLE);
            standaloneCardTwelveViewHolder.playButton.setVisibility(View.VISIBLE);
            if (data.getTitle().length() > 0) {
                standaloneCardTwelveViewHolder.primaryText.setVisibility(View.VISIBLE);
                standaloneCardTwelveViewHolder.primaryText.setText(data.getTitle());
            } else {
                standaloneCardTwelveViewHolder.primaryText.setVisibility(View.GONE);
            }
            standaloneCardTwelveViewHolder.secondaryText.setVisibility(View.GONE);
            standaloneCardTwelveViewHolder.tertiaryText.setVisibility(View.GONE);
            standaloneCardTwelveViewHolder.backgroundImage.setVisibility(View.GONE);
            standaloneCardTwelveViewHolder.roundedImage.setVisibility(View.GONE);
            standaloneCardTwelveViewHolder.squareContainer.setVisibility(View.VISIBLE);
            ContentMappersKt.loadImage(standaloneCardTwelveViewHolder.squareImage, R.drawable.placeholder_app, data.getImageUrl());
        } else if (item.getViewType() == 2 /* album */) {
            // Album cards show the subtitle in secondaryText and always hide tertiaryText.
            TwelveCardViewHolder standaloneCardTwelveViewHolder = (TwelveCardViewHolder) standaloneCardViewHolder;
            standaloneCardTwelveViewHolder.playButtonSpacer.setVisibility(View.VISIBLE);
            standaloneCardTwelveViewHolder.playButton.setVisibility(View.VISIBLE);
            if (data.getTitle().length() > 0) {
                standaloneCardTwelveViewHolder.primaryText.setVisibility(View.VISIBLE);
                standaloneCardTwelveViewHolder.primaryText.setText(data.getTitle());
            } else {
                standaloneCardTwelveViewHolder.primaryText.setVisibility(View.GONE);
            }
            if ((data.getSubTitle() == null || data.getSubTitle().length() == 0)) {
                standaloneCardTwelveViewHolder.secondaryText.setVisibility(View.GONE);
            } else {
                standaloneCardTwelveViewHolder.secondaryText.setVisibility(View.VISIBLE);
                standaloneCardTwelveViewHolder.secondaryText.setText(data.getSubTitle());
            }
            standaloneCardTwelveViewHolder.tertiaryText.setVisibility(View.GONE);
            standaloneCardTwelveViewHolder.backgroundImage.setVisibility(View.GONE);
            standaloneCardTwelveViewHolder.roundedImage.setVisibility(View.GONE);
            standaloneCardTwelveViewHolder.squareContainer.setVisibility(View.VISIBLE);
            ContentMappersKt.loadImage(standaloneCardTwelveViewHolder.squareImage, R.drawable.placeholder_app, data.getImageUrl());
        } else if (item.getViewType() == 0 /* artist */) {
            // Artist cards are the only twelve-card type without a play button or its spacer. They
            // hide the square frame, show the rounded image over its background, and load the
            // picture into roundedImage instead of squareImage.
            TwelveCardViewHolder standaloneCardTwelveViewHolder = (TwelveCardViewHolder) standaloneCardViewHolder;
            standaloneCardTwelveViewHolder.playButtonSpacer.setVisibility(View.GONE);
            standaloneCardTwelveViewHolder.playButton.setVisibility(View.GONE);
            if (data.getTitle().length() > 0) {
                standaloneCardTwelveViewHolder.primaryText.setVisibility(View.VISIBLE);
                standaloneCardTwelveViewHolder.primaryText.setText(data.getTitle());
            } else {
                standaloneCardTwelveViewHolder.primaryText.setVisibility(View.GONE);
            }
            standaloneCardTwelveViewHolder.secondaryText.setVisibility(View.GONE);
            standaloneCardTwelveViewHolder.tertiaryText.setVisibility(View.GONE);
            standaloneCardTwelveViewHolder.squareContainer.setVisibility(View.GONE);
            standaloneCardTwelveViewHolder.roundedImage.setVisibility(View.VISIBLE);
            standaloneCardTwelveViewHolder.backgroundImage.setVisibility(View.VISIBLE);
            ContentMappersKt.loadImage(standaloneCardTwelveViewHolder.roundedImage, R.drawable.placeholder_app, data.getImageUrl());
        }
        // This clips the item's drawing to its outline, so images and children stay inside the
        // shape of the card background.
        standaloneCardViewHolder.itemView.setClipToOutline(true);
        // A new handler is made on each bind, holding this bind's data and item, so a tap on a
        // recycled view reports the item it now shows.
        standaloneCardViewHolder.itemView.setOnClickListener(new ClickHandler(data, this, item, standaloneCardViewHolder));
    }


}
