package com.sydarix.qub.toolbox.utils.common.description

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.main.UiExtensionsKt
import app.ui.touch.details.CloseButtonBinder
import app.ui.touch.details.DescriptionDetailsFragmentArgs
import com.sydarix.qub.common.media.dto.DetailsDescriptionDto
import java.io.Serializable
import tv.accedo.ott.flow.tva.quebecor.R

class DescriptionDetailsFragment: Fragment() {
    /**
     * Set in onCreateView and handed to CloseButtonBinder in onViewCreated, which the fragment
     * lifecycle always runs after it.
     */
    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_description_details, container, false)
        return rootView as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binder = CloseButtonBinder(this, rootView)
        // Reads the navigation argument holding the description to show
        val details = arguments?.let {
            // Uses the class loader that loaded the args class, so the bundle can read the stored
            // DetailsDescriptionDto back.
            it.classLoader = DescriptionDetailsFragmentArgs::class.java.classLoader
            if (!it.containsKey("detailsDescription")) {
                throw IllegalArgumentException("Required argument \"detailsDescription\" is missing and does not have an android:defaultValue")
            }
            // Throws when DetailsDescriptionDto is neither Parcelable nor Serializable, because a
            // bundle could not have held it.
            if (!Parcelable::class.java.isAssignableFrom(DetailsDescriptionDto::class.java) &&
                !Serializable::class.java.isAssignableFrom(DetailsDescriptionDto::class.java)
            ) {
                throw UnsupportedOperationException(
                    DetailsDescriptionDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            DescriptionDetailsFragmentArgs(it.get("detailsDescription") as DetailsDescriptionDto?).detailsDescription
        }
        // With no arguments, or a null stored value, nothing is bound and the layout keeps its
        // default content.
        if (details != null) {
            val root = binder.rootView
            if (root != null) {
                root.findViewById<TextView>(R.id.descriptionDetailsTextView)!!
                    .setText(UiExtensionsKt.fromHtml(details.description), TextView.BufferType.SPANNABLE)
                if (details.copyright.isNullOrEmpty()) {
                    root.findViewById<TextView>(R.id.creditsTextView)!!.visibility = View.GONE
                    root.findViewById<TextView>(R.id.copyRightTextView)!!.visibility = View.GONE
                } else {
                    root.findViewById<TextView>(R.id.copyRightTextView)!!.text = details.copyright
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
