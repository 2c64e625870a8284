/*
 * Handles the see-all click of one bound content list by passing that list's alias, parent alias,
 * title and slug to the adapter's current selection callback. A null parent alias is sent as an
 * empty string.
 */
package app.home.carousel;

import android.view.View;

import com.sydarix.qub.common.media.dto.library.ContentListDto;

public final class ContentItemClickListener implements View.OnClickListener {
    public final CarouselAdapter adapter;
    public final ContentListDto content;

    public ContentItemClickListener(CarouselAdapter carouselAdapter, ContentListDto contentListDto) {
        this.adapter = carouselAdapter;
        this.content = contentListDto;
    }

    @Override
    public final void onClick(View view) {
        // The callback is looked up on each click, and a click does nothing when none is set.
        ContentSelectionCallback contentSelectionCallback = this.adapter.callback;
        if (contentSelectionCallback != null) {
            String alias = this.content.getAlias();
            String parentAlias = this.content.getParentAlias();
            if (parentAlias == null) {
                parentAlias = "";
            }
            contentSelectionCallback.onContentSelected(alias, parentAlias, this.content.getTitle(), this.content.getSlug());
        }
    }
}
