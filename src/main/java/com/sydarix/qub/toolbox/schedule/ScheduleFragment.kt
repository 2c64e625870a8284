/*
 * Shows the schedule as a web page in a WebView, loaded from the schedule URL held by the app
 * configuration. The analytics view model supplies both that configuration and the analytics event
 * service. onCreate clears the event service before any view exists. onViewCreated then sets the
 * toolbar title and loads the page.
 */
package com.sydarix.qub.toolbox.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum
import app.main.ToolbarFragment
import app.analytics.viewmodel.AnalyticsConfigViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import tv.accedo.ott.flow.tva.quebecor.R

class ScheduleFragment : ToolbarFragment() {

    /**
     * Resolved on first access, which is the schedule screen-view call in onCreate.
     */
    private val viewModel: AnalyticsConfigViewModel by lazy {
        getViewModel<AnalyticsConfigViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first use of viewModel also creates it lazily.
        viewModel.analyticsEventService.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.schedule))
        // The !! throws if the inflated layout has no scheduleWebView.
        view.findViewById<WebView>(R.id.scheduleWebView)!!.run {
            settings.run {
                // Enabled before loadUrl so scripts on the schedule page can run.
                javaScriptEnabled = true
            }

           loadUrl(viewModel.configService.app.scheduleUrl)

        }
    }

    companion object {
        fun newInstance(familyType: FamilyTypeEnum) = ScheduleFragment().apply {
            // Stores the enum's value, not the enum, under the "familyType" key.
            arguments = bundleOf("familyType" to familyType.value)
        }
    }
}
