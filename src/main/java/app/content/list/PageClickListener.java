/*
 * Forwards a click on a page card to the owning SeeAllCardAdapter's onClickListener via
 * onPageClicked, passing the page fixed at construction; the clicked view is not used.
 */
package app.content.list;

import android.view.View;

import com.sydarix.qub.common.media.dto.PageDto;

public final class PageClickListener implements View.OnClickListener {

    public final PageDto item;
    public final SeeAllCardAdapter owner;

    @Override
    public final void onClick(View view) {
        this.owner.onClickListener.onPageClicked(this.item);
    }

    public PageClickListener(SeeAllCardAdapter seeAllCardAdapter, PageDto pageDto) {
        this.owner = seeAllCardAdapter;
        this.item = pageDto;
    }

}
