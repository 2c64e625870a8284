/*
 * Adapts the album menu's share callback to a story screen by passing the story the screen has
 * loaded to the share use case.
 */
package app.story.detail

import app.media.library.model.LibraryItem
import com.sydarix.qub.toolbox.story.StoryFragment
import library.ui.callback.AlbumMenuListener

class StoryShareAction(
    private val storyFragment: StoryFragment
): AlbumMenuListener() {

    override fun share() {
        storyFragment.run {
            viewModel.shareContentUseCase.onEvent(viewModel.storyLiveData.value as LibraryItem)
        }
    }
}
