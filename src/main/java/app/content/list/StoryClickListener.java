/*
 * Forwards a click on a story card to the owning MediaCardAdapter's clickListener via
 * onStoryClicked, passing the story fixed at construction; the clicked view is not used.
 */
package app.content.list;

import android.view.View;

import com.sydarix.qub.common.media.dto.StoryDto;

public final class StoryClickListener implements View.OnClickListener {


    public final StoryDto item;
    public final MediaCardAdapter owner;

    @Override
    public final void onClick(View view) {
        this.owner.clickListener.onStoryClicked(this.item);
    }

    public StoryClickListener(MediaCardAdapter mediaCardAdapter, StoryDto storyDto) {
        this.owner = mediaCardAdapter;
        this.item = storyDto;
    }

}
