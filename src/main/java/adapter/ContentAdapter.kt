package adapter

import androidx.recyclerview.widget.RecyclerView
import app.media.library.model.LibraryItem

/**
 * The list of a content screen; a tapped item goes to onItemClick.
 */
abstract class ContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((LibraryItem) -> Unit)? = null
}
