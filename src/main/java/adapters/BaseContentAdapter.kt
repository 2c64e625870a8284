package adapters

import androidx.recyclerview.widget.RecyclerView
import com.sydarix.qub.common.media.dto.library.ContentDto

/**
 * The rows of a content's screen, rebuilt from each content it is given.
 */
abstract class BaseContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun setContent(content: ContentDto?)
}
