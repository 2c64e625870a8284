/*
 * Forwards a click on an external link card to the owning SeeAllCardAdapter's onClickListener via
 * onExternalLinkClicked, passing the link fixed at construction; the clicked view is not used.
 */
package app.content.list;

import android.view.View;

import com.sydarix.qub.common.media.dto.ExternalLinkPresentationDto;

public final class ExternalLinkClickListener implements View.OnClickListener {

    public final ExternalLinkPresentationDto item;
    public final SeeAllCardAdapter owner;

    @Override
    public final void onClick(View view) {
        this.owner.onClickListener.onExternalLinkClicked(this.item);
    }

    public ExternalLinkClickListener(SeeAllCardAdapter seeAllCardAdapter, ExternalLinkPresentationDto externalLinkPresentationDto) {
        this.owner = seeAllCardAdapter;
        this.item = externalLinkPresentationDto;
    }

}
