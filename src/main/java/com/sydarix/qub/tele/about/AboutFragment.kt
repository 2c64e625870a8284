/*
 * Builds the about screen. onViewCreated sets the toolbar title and gives each of the six text
 * rows its own AboutClickListener, indexed 0 to 5 and holding this fragment. It then hides the
 * Facebook, Instagram and Twitter rows whose URL in aboutViewModel is blank. Finally it shows the
 * separator only when at least one of those three rows is still visible. openUrl is a static
 * helper that starts a view intent for a URL.
 */
package com.sydarix.qub.tele.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.settings.config.AppConfig2
import app.main.ToolbarFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.accedo.ott.flow.tva.quebecor.R
import unnamed.AboutClickListener

class AboutFragment : ToolbarFragment() {

    /**
     * Koin resolves the AppConfig2 view model lazily, on the first read of aboutViewModel, and
     * scopes it to this fragment.
     */
    private val aboutViewModelLazy = viewModel<AppConfig2>()
    val aboutViewModel by aboutViewModelLazy

    companion object {
        @JvmStatic
        fun openUrl(fragment: AboutFragment, url: String) {
            // The URL is only parsed into a Uri, not checked. Android then picks an activity able
            // to view that URI.
            fragment
                .startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.about))
        requireView().findViewById<TextView>(R.id.aboutFragmentHelpCenterTextView)
            .setOnClickListener(AboutClickListener(0, this))
        requireView().findViewById<TextView>(R.id.aboutFragmentTermsOfUseTextView)
            .setOnClickListener(AboutClickListener(1, this))
        requireView().findViewById<TextView>(R.id.aboutFragmentPrivacyPolicyTextView)
            .setOnClickListener(AboutClickListener(2, this))
        requireView().findViewById<TextView>(R.id.aboutFragmentFacebookTextView)
            .setOnClickListener(AboutClickListener(3, this))
        requireView().findViewById<TextView>(R.id.aboutFragmentTwitterTextView)
            .setOnClickListener(AboutClickListener(4, this))
        requireView().findViewById<TextView>(R.id.aboutFragmentInstagramTextView)
            .setOnClickListener(AboutClickListener(5, this))

        // isBlank is true for "" and for strings of only whitespace, so either of those hides the
        // row.
        requireView().findViewById<TextView>(R.id.aboutFragmentFacebookTextView).apply {
            visibility = if (aboutViewModel.facebookUrl.isBlank()) View.GONE else View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.aboutFragmentInstagramTextView).apply {
            visibility = if (aboutViewModel.instagramUrl.isBlank()) View.GONE else View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.aboutFragmentTwitterTextView).apply {
            visibility = if (aboutViewModel.twitterUrl.isBlank()) View.GONE else View.VISIBLE
        }

        // This must run after the three visibility blocks above, because it reads their results.
        // Example: only instagramUrl is non-blank, so the separator is visible. All three URLs are
        // blank, so it is GONE.
        requireView().findViewById<View>(R.id.aboutFragmentLineSeparator).visibility =
            if (requireView().findViewById<TextView>(R.id.aboutFragmentFacebookTextView).visibility == View.VISIBLE ||
                requireView().findViewById<TextView>(R.id.aboutFragmentInstagramTextView).visibility == View.VISIBLE ||
                requireView().findViewById<TextView>(R.id.aboutFragmentTwitterTextView).visibility == View.VISIBLE
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
