/*
 * Each new video is queued on the fragment's player, resumes analytics, is stored, and has its
 * library status refreshed. A freshly created VOD player fragment then replaces whatever the
 * container holds. The library-state observer is attached once per view lifecycle owner, and the
 * container's layout params are saved only while none are saved yet.
 */
package app.videodetails

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.sydarix.qub.common.media.dto.VideoDto
import com.sydarix.qub.toolbox.video.VideoDetailsFragment
import com.sydarix.videoplayer.VideoPlayerType
import tv.accedo.ott.flow.tva.quebecor.R

class VideoDetailsObserver2<T>(fragment: VideoDetailsFragment) : Observer<T> {
    private val fragment: VideoDetailsFragment = fragment
    private var libraryStateOwner: LifecycleOwner? = null

    override fun onChanged(t: T) {
        // The cast is checked at runtime, so a value that is not a VideoDto throws
        // ClassCastException.
        val videoDto = t as VideoDto

        fragment.playerController.queueItems.value = listOf(videoDto)
        fragment.playerController.playerAnalytics.onPlaybackResume(fragment.getAnalyticsDto())

        fragment.localStore.contentDto = videoDto
        fragment.localStore.libraryViewModel.loadLibraryStatus(listOf(videoDto))
        // Comparing owners by identity stops repeated changes from stacking LibraryStateObservers
        // on one view, while a recreated view gets its own observer.
        if (libraryStateOwner !== fragment.viewLifecycleOwner) {
            libraryStateOwner = fragment.viewLifecycleOwner
            fragment.localStore.libraryState.observe(fragment.viewLifecycleOwner,
                LibraryStateObserver(fragment)
                )
        }

        if(fragment.savedLayoutParams == null) {
            val currentFrameLayout = fragment.requireView().findViewById<FrameLayout>(R.id.videoFragmentContainer) as ViewGroup
            fragment.savedLayoutParams = currentFrameLayout.layoutParams
        }

        val videoFragment = fragment.serviceLazy.value.createFragment(VideoPlayerType.VOD)

        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.videoFragmentContainer, videoFragment)
            .commit()
    }
}
