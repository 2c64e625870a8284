/*
 * Turns each ContentListUI of a home page into one carousel row: a title, a nested RecyclerView, a
 * see-all button and an optional background color. onCreateViewHolder inflates the row layout into
 * a CarouselViewHolder. onBindViewHolder picks the inner adapter and layout from the list type:
 * hero cards, a capped two-column mosaic grid, standalone cards, or a horizontal standard list.
 * Before building any inner adapter it writes the list's parent alias into every item.
 * setContentList swaps the whole list and redraws every row. Every see-all button reads the shared
 * callback field through ContentItemClickListener when it is clicked.
 */
package app.home.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.library.model.LibraryItem;
import app.main.UiExtensionsKt;
import app.carousel.card.CardAdapter;
import app.carousel.mapper.ContentMapper;
import app.multicontent.carousel.adapter.MultiContentAdapter;
import app.multicontent.navigation.MultiContentClickListener;

import com.sydarix.qub.common.media.dto.MosaicRowsDto;
import com.sydarix.qub.common.media.dto.library.ContentListDto;
import com.sydarix.qub.common.media.dto.library.ContentListTypeEnum;
import com.sydarix.qub.common.media.ui.ContentListUI;

import java.util.List;

import kotlin.collections.EmptyList;

import tv.accedo.ott.flow.tva.quebecor.R;

public class CarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * ContentItemClickListener reads this field at click time, so a callback assigned after
     * binding still reaches rows that are already bound.
     */
    public ContentSelectionCallback callback;
    /**
     * Only the standard-list MultiContentAdapter receives this flag; the mosaic branch always
     * passes false.
     */
    public final boolean compact;
    public List<ContentListUI> contentList;
    public MultiContentClickListener listener;

    /**
     * Mosaic item cap is twice screenSizeXS, with 4 used when the mosaic rows or the size are
     * missing: null gives 8, and 3 gives 6.
     */
    public final int getSpanCount(ContentListDto contentListDto) {
        MosaicRowsDto mosaicRows = contentListDto.getMosaicRows();
        Integer screenSizeXS = mosaicRows != null ? mosaicRows.getScreenSizeXS() : null;
        if (screenSizeXS == null) {
            screenSizeXS = 4;
        }
        return screenSizeXS.intValue() * 2;
    }

    public final boolean isMosaic(ContentListDto contentListDto) {
        return contentListDto.getContentListType() == ContentListTypeEnum.MOSAIC;
    }

    public final boolean isStandalone(ContentListDto contentListDto) {
        return contentListDto.getContentListType() == ContentListTypeEnum.STANDALONE;
    }

    /**
     * True only for an explicit 0; a missing size returns false, so such a mosaic is still capped
     * at the default of 8.
     */
    public final boolean hasNoScreenSizeXS(ContentListDto contentListDto) {
        Integer num;
        MosaicRowsDto mosaicRows = contentListDto.getMosaicRows();
        if (mosaicRows != null) {
            num = mosaicRows.getScreenSizeXS();
        } else {
            num = null;
        }
        return num != null && num.intValue() == 0;
    }

    /**
     * Mutates the items in place, skipping mappers with no LibraryItem, and returns the same list
     * object behind an unchecked cast.
     */
    public final List<ContentMapper> applyParentAlias(List<? extends ContentMapper> list, String parentAlias) {
        for (ContentMapper contentMapper : list) {
            LibraryItem libraryItem = contentMapper.getContent();
            if (libraryItem != null) {
                libraryItem.setParentAlias(parentAlias);
            }
        }
        return (List<ContentMapper>) list;
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public CarouselAdapter(List contentList, MultiContentClickListener listener, ContentSelectionCallback callback, boolean compact, int defaults) {
        // For example, defaults 6 nulls both listener and callback but keeps the given list and
        // compact flag.
        if ((defaults & 1) != 0) {
            contentList = EmptyList.INSTANCE;
        }
        this.contentList = contentList;
        this.listener = (defaults & 2) != 0 ? null : listener;
        this.callback = (defaults & 4) != 0 ? null : callback;
        this.compact = (defaults & 8) != 0 ? false : compact;
    }

    @Override
    public int getItemCount() {
        return this.contentList.size();
    }

    public final void setContentList(List<ContentListUI> list) {
        this.contentList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only CarouselViewHolder instances are created by onCreateViewHolder; any other holder is
        // left untouched.
        CarouselViewHolder carouselViewHolder = (CarouselViewHolder) (!(viewHolder instanceof CarouselViewHolder) ? null : viewHolder);
        if (carouselViewHolder != null) {
            ContentListUI contentListUI = this.contentList.get(position);
            TextView textView = carouselViewHolder.titleTextView;
            textView.setText(contentListUI.getData().getTitle());
            ContentListDto data = contentListUI.getData();
            Number backgroundColor = contentListUI.getBackgroundColor();
            TextView textView2 = carouselViewHolder.titleTextView;
            int adapterPosition = carouselViewHolder.getAdapterPosition();
            // 8 is GONE and 0 is VISIBLE: the title is hidden for a hero list in the first row,
            // for LINK and STANDALONE lists, and for a STANDARD list with an empty title.
            textView2.setVisibility(((data.getContentListType() == ContentListTypeEnum.HERO) && adapterPosition == 0) || (data.getContentListType() == ContentListTypeEnum.LINK) || isStandalone(data) || ((data.getContentListType() == ContentListTypeEnum.STANDARD) && (data.getTitle().length() == 0)) ? 8 : 0);
            RecyclerView carouselRecyclerView = carouselViewHolder.carouselRecyclerView;
            RecyclerView.Adapter adapter;
            if (data.getContentListType() == ContentListTypeEnum.HERO) {
                String parentAlias = data.getParentAlias();
                adapter = new CardAdapter(applyParentAlias(UiExtensionsKt.asMultiContentViewModelList(data.getContents()), parentAlias != null ? parentAlias : ""), this.listener);
            } else if (isMosaic(data)) {
                String parentAlias2 = data.getParentAlias();
                List<LibraryItem> contents;
                if (hasNoScreenSizeXS(data)) {
                    contents = data.getContents();
                } else {
                    // Only as many items as the mosaic shows
                    List<LibraryItem> allContents = data.getContents();
                    // With screenSizeXS 3 the limit is 6, so 10 items show the first 6 and 4 items
                    // show all 4; subList is a view backed by the original list.
                    int limit = getSpanCount(data);
                    int size = allContents.size();
                    contents = allContents.subList(0, limit > size ? size : limit);
                }
                adapter = new MultiContentAdapter(applyParentAlias(UiExtensionsKt.asMultiContentViewModelList(contents), parentAlias2 != null ? parentAlias2 : ""), this.listener, false, 4);
            } else if (isStandalone(data)) {
                String parentAlias3 = data.getParentAlias();
                // Fully qualified because this card adapter has the same simple name as this
                // class.
                adapter = new app.carousel.cards.CarouselAdapter(applyParentAlias(UiExtensionsKt.asMultiContentViewModelList(data.getContents()), parentAlias3 != null ? parentAlias3 : ""), this.listener);
            } else {
                String parentAlias4 = data.getParentAlias();
                adapter = new MultiContentAdapter(applyParentAlias(UiExtensionsKt.asMultiContentViewModelList(data.getContents()), parentAlias4 != null ? parentAlias4 : ""), this.listener, this.compact);
            }
            carouselRecyclerView.setAdapter(adapter);
            View view = carouselViewHolder.itemView;
            Context context = view.getContext();
            // Mosaics use a two-column grid; every other type scrolls horizontally, with 0 being
            // the horizontal orientation.
            carouselRecyclerView.setLayoutManager(isMosaic(data) ? new GridLayoutManager(context, 2) : new LinearLayoutManager(context, 0, false));
            // Turned off so the inner list does not take part in the outer list's nested
            // scrolling.
            carouselRecyclerView.setNestedScrollingEnabled(false);
            Button button2 = carouselViewHolder.seeAllButton;
            // Visible only when a capped mosaic holds more items than it shows (9 items against
            // the default cap of 8) or a STANDARD list has more than 3 items, and always hidden
            // for standalone lists.
            button2.setVisibility(!(isMosaic(data) && !hasNoScreenSizeXS(data) && data.getContents().size() > getSpanCount(data)) && !((data.getContentListType() == ContentListTypeEnum.STANDARD) && data.getContents().size() > 3) || isStandalone(data) ? 8 : 0);
            // Set on every bind, even when the button is hidden, so a recycled holder always
            // points at its current list.
            carouselViewHolder.seeAllButton.setOnClickListener(new ContentItemClickListener(this, data));
            if (isMosaic(data)) {
                // Mosaic rows wrap their content width (-2); other rows match the parent width
                // (-1).
                RecyclerView carouselRecyclerView2 = carouselViewHolder.carouselRecyclerView;
                carouselRecyclerView2.getLayoutParams().width = -2;
            } else {
                RecyclerView carouselRecyclerView3 = carouselViewHolder.carouselRecyclerView;
                carouselRecyclerView3.getLayoutParams().width = -1;
            }
            // The value is passed to getColor as a color resource id; clearing the background
            // otherwise stops a recycled row from keeping the previous list's color.
            if (backgroundColor != null) {
                int intValue = backgroundColor.intValue();
                View view2 = carouselViewHolder.itemView;
                Context context2 = view2.getContext();
                view2.setBackgroundColor(context2.getColor(intValue));
            } else {
                carouselViewHolder.itemView.setBackground(null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_carousel, parent, false);
        return new CarouselViewHolder(inflate);
    }
}
