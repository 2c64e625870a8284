package follow

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.sydarix.qub.common.media.dto.library.ContentDto
import library.LibraryButtonConfiguration

/**
 * The follow button of a source, in a screen.
 */
class FollowButtonConfiguration(content: ContentDto, lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager) :
    LibraryButtonConfiguration(content, lifecycleOwner, fragmentManager)
