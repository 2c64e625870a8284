/*
 * Shows an artist's name, HTML biography and header image taken from the fragment's navigation
 * arguments, and wires a close button. The view is inflated inside a New Relic trace segment in
 * onCreateView. onViewCreated then fills the views, so the layout must contain the name,
 * biography, image and close button ids or the non-null assertions throw. Without arguments only
 * the close listener is set, and the other views keep their layout defaults.
 */
package com.sydarix.qub.toolbox.music.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.mapper.loadImage
import app.main.UiExtensionsKt.fromHtml
import app.artist.ArtistBackClickListener
import app.artist.ArtistBiographyFragmentArgs
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import tv.accedo.ott.flow.tva.quebecor.R

@Instrumented
class ArtistBiographyFragment  : Fragment() , TraceFieldInterface{

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Opens a trace segment named after this method; exitMethod below closes it, so any work
        // added here must stay between the two calls.
        TraceMachine.enterMethod(null, "ArtistBiographyFragment#onCreateView", null)
        val v = inflater.inflate(R.layout.fragment_artist_biography, container, false)
        TraceMachine.exitMethod();
        return v;
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bundle is parsed again through ArgsParser for each field read in this block.
        arguments?.let {
            requireView().findViewById<TextView>(R.id.artistNameTextView)!!.text =
                ArtistBiographyFragmentArgs.ArgsParser.parse(it).artistName
            // The biography is converted from HTML and set as spannable, so its formatting spans
            // stay on the text.
            requireView().findViewById<TextView>(R.id.artistBiographyTextView)!!
                .setText(fromHtml(ArtistBiographyFragmentArgs.ArgsParser.parse(it).artistBiography), TextView.BufferType.SPANNABLE)

            // The placeholder drawable is passed to loadImage together with the artistImage value
            // from the arguments.
            loadImage(requireView().findViewById<ImageView>(R.id.artistHeaderImageView),
                R.drawable.placeholder_app,
                ArtistBiographyFragmentArgs.ArgsParser.parse(it).artistImage
            )
        }

        //Close click listener
        requireView().findViewById<ImageButton>(R.id.closeImageButton)!!.setOnClickListener(
            ArtistBackClickListener(this)
        )

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun _nr_setTrace(trace: Trace?) {
        // The trace is not kept by this fragment
    }


}
