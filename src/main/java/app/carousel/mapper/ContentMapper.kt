/*
 * Base for per-type carousel mappers: set content first, then read getViewType and toContentData.
 */
package app.carousel.mapper

import app.media.library.model.LibraryItem
import com.sydarix.qub.toolbox.multicontent.carousel.adapter.MultiContentData
import androidx.lifecycle.ViewModel

abstract class ContentMapper : ViewModel() {
    var content : LibraryItem? = null

    abstract fun toContentData() : MultiContentData?
    abstract fun getViewType() : Int
}
