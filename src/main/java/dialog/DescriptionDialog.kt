/*
 * Shows a content's details in a dialog: newInstance stores the values in the arguments under
 * private keys, and onViewCreated reads them back, sets the title and joins the rest into one
 * description text. dismissSafely closes any DialogFragment without the state-loss check.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * A content's title and description in a dialog; the director, the cast and the image URL, when
 * given, follow the description.
 */
class DescriptionDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_description, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the dialog was created without arguments, as happens when
        // newInstance is bypassed.
        val args = requireArguments()
        view.findViewById<ImageButton>(R.id.closeImageButton).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.title).text = args.getString(TITLE)
        // Nulls and blank values are dropped and the rest are separated by blank lines; e.g.
        // description "A", director "B", cast ["C", "D"] and no image give "A\n\nB\n\nC, D".
        view.findViewById<TextView>(R.id.description).text =
            listOfNotNull(
                args.getString(DESCRIPTION),
                args.getString(DIRECTOR),
                args.getStringArrayList(CAST)?.joinToString(", "),
                args.getString(IMAGE_URL)
            ).filter { it.isNotBlank() }.joinToString("\n\n")
    }

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val DIRECTOR = "director"
        private const val CAST = "castMembers"
        private const val IMAGE_URL = "imageUrl"

        @JvmStatic
        fun newInstance(title: String?, description: String?, director: String?, castMembers: List<String>?, imageUrl: String?) =
            DescriptionDialog().apply {
                // The cast goes in as an ArrayList so that getStringArrayList can read it back as
                // one.
                arguments = bundleOf(
                    TITLE to title,
                    DESCRIPTION to description,
                    DIRECTOR to director,
                    CAST to castMembers?.let { ArrayList(it) },
                    IMAGE_URL to imageUrl
                )
            }
    }
}

/**
 * Dismisses the dialog, also after its state was saved, and does nothing once it is gone.
 */
fun DialogFragment.dismissSafely() {
    if (isAdded) dismissAllowingStateLoss()
}
