/*
 * Shows a title and a description passed in the fragment arguments, with a close button that
 * triggers back navigation. onCreateView inflates the layout between a trace enter and exit.
 * onViewCreated then wires the close button, posts CloseButtonTouchArea on the button's parent,
 * and fills both text views through readDescriptionArgs. readDescriptionArgs throws if either
 * string is missing or null. The other lifecycle overrides only call super.
 */
package com.sydarix.qub.toolbox.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.description.CloseButtonTouchArea
import app.description.DescriptionFragmentArgs

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine

import tv.accedo.ott.flow.tva.quebecor.R

@Instrumented
class DescriptionFragment : Fragment(), TraceFieldInterface {
    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The try and the catch open the same trace, so a NoSuchFieldError from the first call
        // leads to exactly one retry.
        try {
            TraceMachine.enterMethod(null, "DescriptionFragment#onCreateView", null)
        } catch (NoSuchFieldError: NoSuchFieldError) {
            TraceMachine.enterMethod(null, "DescriptionFragment#onCreateView", null)
        }

        // also hands back the inflated view unchanged after closing the trace opened above.
        return inflater.inflate(R.layout.fragment_description, container, false).also {
            TraceMachine.exitMethod()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // post defers CloseButtonTouchArea to the view's message queue, so it runs after this
        // callback returns rather than inside it.
        val closeButtonParent = view.findViewById<ImageButton>(R.id.closeImageButton)!!.parent as View
        closeButtonParent.post(CloseButtonTouchArea(this, closeButtonParent))
        view.findViewById<ImageButton>(R.id.closeImageButton)!!.setOnClickListener { activity?.onBackPressed() }
        // With no arguments bundle, both text views keep their layout text. A bundle lacking
        // either key throws before the title is set, because both keys are checked on every parse.
        arguments?.let {
            val args = readDescriptionArgs(it)
            view.findViewById<TextView>(R.id.title)!!.text = args.title
        }
        arguments?.let {
            val args = readDescriptionArgs(it)
            view.findViewById<TextView>(R.id.description)!!.text = args.description
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /** Reads the required, non-null title and description arguments. */
    private fun readDescriptionArgs(bundle: Bundle): DescriptionFragmentArgs {
        bundle.classLoader = DescriptionFragmentArgs::class.java.classLoader
        // Presence and nullness are checked separately: a key that is present but holds null
        // passes this check and fails the next one.
        if (!bundle.containsKey("title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        val titleArg = bundle.getString("title")
            ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        if (!bundle.containsKey("description")) {
            throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
        }
        val descriptionArg = bundle.getString("description")
            ?: throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
        return DescriptionFragmentArgs(titleArg, descriptionArg)
    }
}
