package library

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.sydarix.qub.common.media.dto.library.ContentDto

/**
 * What a library button acts on, and the screen it lives in.
 */
open class LibraryButtonConfiguration(
    val content: ContentDto,
    val lifecycleOwner: LifecycleOwner,
    val fragmentManager: FragmentManager
)
