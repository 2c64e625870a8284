/*
 * Binds a list of ContentMapper items into a RecyclerView, choosing one of two card layouts from
 * each item's view type. getItemViewType returns the item's own view type. onCreateViewHolder
 * builds a nine card holder for type 13 and a five card holder for any other type.
 * onBindViewHolder converts the item to MultiContentData once, attaches a CardClickListener that
 * carries that data, and fills the matching holder. On the five card, the view type also decides
 * which text views appear and which label the action button gets.
 */
package app.carousel.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import jp.wasabeef.glide.transformations.BlurTransformation;
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData;

import app.carousel.mapper.ContentMapper;
import app.mapper.ContentMappersKt;
import app.multicontent.navigation.MultiContentClickListener;

import java.util.List;

import tv.accedo.ott.flow.tva.quebecor.R;

/**
 * Adapter for card items in a multicontent model
 *
 * @param itemViewModelsList the content list
 * @param itemClickListener  listener for click action
 * 
 */
public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position on every count, type and bind call, so it must be non-null. Each item
     * supplies both the view type and the bound data.
     */
    public List<? extends ContentMapper> itemViewModels;
    /**
     * CardClickListener reads this at click time rather than at bind time, so reassigning it also
     * reaches cards that are already bound. If it is null, clicks do nothing.
     */
    public MultiContentClickListener itemClickListener;

    public CardAdapter(List<? extends ContentMapper> itemViewModelsList, MultiContentClickListener itemClickListener) {
        super();
        this.itemViewModels = itemViewModelsList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return itemViewModels.size();
    }

    /**
     * The item's view type is passed through unchanged, so the same number decides the layout in
     * onCreateViewHolder and the branch in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return itemViewModels.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemViewHolder;

        // 13: ItemType.Poster uses the nine card, everything else the five card
        if (viewType == 13) {
            // The parent is passed only for layout parameters and the view is not attached,
            // because RecyclerView attaches the holder's view itself.
            itemViewHolder = new NineCardViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.item_card_nine,
                            parent,
                            false
                    )
            );
        } else {
            itemViewHolder = new FiveCardViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.item_card_five,
                            parent,
                            false
                    )
            );
        }

        return itemViewHolder;
    }

    /**
     * Runs for fresh and recycled holders alike, so every view that an item can change is either
     * set or hidden here, leaving nothing from the previous item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder heroItemViewHolder, int position) {
        ContentMapper itemViewModel = this.itemViewModels.get(position);
        MultiContentData data = itemViewModel.toContentData();
        // A new listener is set on each bind so a recycled view never keeps an earlier item's
        // data. The listener holds the data converted here, which may be null.
        heroItemViewHolder.itemView.setOnClickListener(new CardClickListener(this, data, itemViewModel));

        // The casts below hold only if this value matches the view type the holder was created
        // with in onCreateViewHolder.
        int viewType = itemViewModels.get(position).getViewType();

        // 13: ItemType.Poster
        if (viewType == 13) {
            NineCardViewHolder nineHolder = (NineCardViewHolder) heroItemViewHolder;
            // With null data the image falls back to the placeholder and every text is hidden, so
            // a recycled nine card does not show the item it last showed.
            if (data != null) {
                // The nine card uses the secondary image URL, not the main one, with a fixed dark
                // drawable as placeholder.
                ContentMappersKt.loadImage(nineHolder.image, R.drawable.graphic_video_dark_background, data.getSecondaryImageUrl());

                String str = data.getSubTitle();
                // Each text is shown only when non-empty and set to GONE otherwise, so an empty
                // value takes no space in the card.
                if (!(str == null || str.length() == 0)) {
                    nineHolder.subHead.setText(data.getSubTitle());
                    nineHolder.subHead.setVisibility(View.VISIBLE);
                } else {
                    nineHolder.subHead.setVisibility(View.GONE);
                }

                if (!(data.getTitle().length() == 0)) {
                    nineHolder.title.setText(data.getTitle());
                    nineHolder.title.setVisibility(View.VISIBLE);
                } else {
                    nineHolder.title.setVisibility(View.GONE);
                }

                // The item's third line becomes the button label, and the button is hidden when
                // there is none.
                String str2 = data.getThirdLine();
                if (!(str2 == null || str2.length() == 0)) {
                    nineHolder.button.setText(data.getThirdLine());
                    nineHolder.button.setVisibility(View.VISIBLE);
                } else {
                    nineHolder.button.setVisibility(View.GONE);
                }
            } else {
                ContentMappersKt.loadImage(nineHolder.image, R.drawable.graphic_video_dark_background, (String) null);
                nineHolder.subHead.setVisibility(View.GONE);
                nineHolder.title.setVisibility(View.GONE);
                nineHolder.button.setVisibility(View.GONE);
            }
        } else {
            FiveCardViewHolder fiveHolder = (FiveCardViewHolder) heroItemViewHolder;

            // The square image is scaled with CENTER_INSIDE so it fits whole inside the view. With
            // null data, both the placeholder and the URL passed are null.
            ContentMappersKt.loadImage(fiveHolder.image,
                    data != null ? Integer.valueOf(data.getPlaceholderImage()) : null,
                    data != null ? data.getImage1x1() : null,
                    DownsampleStrategy.CENTER_INSIDE,
                    null,
                    null
            );

            // The background takes the main image URL, downsampled with AT_LEAST so it stays at
            // least the view size, then blurred with radius 15 and sampling 2.
            ContentMappersKt.loadImage(fiveHolder.backgroundImage,
                    data != null ? Integer.valueOf(data.getPlaceholderImage()) : null,
                    data != null ? data.getImageUrl() : null,
                    DownsampleStrategy.AT_LEAST,
                    null,
                    new BlurTransformation(15, 2));

            // setText(null) leaves the view empty, and the view is hidden whenever the title is
            // null or empty.
            String title = data != null ? data.getTitle() : null;
            fiveHolder.primaryInfo.setText(title);
            fiveHolder.primaryInfo.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);

            // One subtitle feeds two views whose visibility depends on the type. With a non-empty
            // subtitle, type 8 shows only secondaryInfo, type 2 shows only exergueSuperieur, and
            // types 0 and 3 show neither.
            String subHead = data != null ? data.getSubTitle() : null;
            fiveHolder.exergueSuperieur.setText(subHead);
            TextView textView = fiveHolder.exergueSuperieur;
            int viewTypeForSubhead = itemViewModel.getViewType();
            // hidden for ItemType.Artist (0), ItemType.Playlist (3) and ItemType.Show (8)
            textView.setVisibility(
                    !(subHead == null || subHead.length() == 0) &&
                            viewTypeForSubhead != 0 &&
                            viewTypeForSubhead != 3 &&
                            viewTypeForSubhead != 8
                            ? View.VISIBLE : View.GONE);

            fiveHolder.secondaryInfo.setText(subHead);
            TextView textView2 = fiveHolder.secondaryInfo;
            int viewTypeForSecondaryInfo = itemViewModel.getViewType();
            // only shown for ItemType.Show (8)
            textView2.setVisibility(
                    !(subHead == null || subHead.length() == 0) && viewTypeForSecondaryInfo == 8
                            ? View.VISIBLE : View.GONE);

            // Each listed view type maps to its own label. Any type not listed, such as 4, 7 or
            // 10, falls through to hero_item_story_button.
            int buttonTitleRes;
            Button button = fiveHolder.actionButton;
            View itemView = fiveHolder.itemView;
            Context context = itemView.getContext();
            if (itemViewModel.getViewType() == 2) { // ItemType.Album
                buttonTitleRes = R.string.hero_item_album_button;
            } else if (itemViewModel.getViewType() == 3) { // ItemType.Playlist
                buttonTitleRes = R.string.hero_item_playlist_button;
            } else if (itemViewModel.getViewType() == 0) { // ItemType.Artist
                buttonTitleRes = R.string.hero_item_artist_button;
            } else if (itemViewModel.getViewType() == 1) { // ItemType.Track
                buttonTitleRes = R.string.hero_item_track_button;
            } else if (itemViewModel.getViewType() == 8) { // ItemType.Show
                buttonTitleRes = R.string.hero_item_video_show_button;
            } else if (itemViewModel.getViewType() == 5) { // ItemType.Episode
                buttonTitleRes = R.string.hero_item_video_button;
            } else if (itemViewModel.getViewType() == 11) { // ItemType.Channel
                buttonTitleRes = R.string.hero_item_channel_button;
            } else if (itemViewModel.getViewType() == 12) { // ItemType.Page
                buttonTitleRes = R.string.hero_item_page_button;
            } else if (itemViewModel.getViewType() == 6) { // ItemType.ExternalLink
                buttonTitleRes = R.string.hero_item_external_link_button;
            } else if (itemViewModel.getViewType() == 9) { // ItemType.Stream
                buttonTitleRes = R.string.hero_item_video_stream_button;
            } else {
                buttonTitleRes = R.string.hero_item_story_button;
            }
            // The label is set on every bind, but on the five card the button's visibility is
            // never changed.
            button.setText(context.getString(buttonTitleRes));
        }
    }
}
