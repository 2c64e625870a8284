package instantstories

import androidx.lifecycle.ViewModel
import app.preferences.PreferencesStore

/**
 * The skip tutorial of the instant stories, shown until the user has once finished with it.
 */
class InstantStoriesViewModel(private val preferences: PreferencesStore) : ViewModel() {

    fun canSkip() = !preferences.getBoolean(TUTORIAL_DONE_KEY, false)

    fun onFinished() = preferences.putBoolean(TUTORIAL_DONE_KEY, true)

    private companion object {
        const val TUTORIAL_DONE_KEY = "INSTANT_STORIES_TUTORIAL_DONE"
    }
}
