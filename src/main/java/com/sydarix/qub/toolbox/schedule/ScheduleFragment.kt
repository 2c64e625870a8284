package com.sydarix.qub.toolbox.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.main.ToolbarFragment
import app.analytics.viewmodel.AnalyticsConfigViewModel
import kotlinx.android.synthetic.main.fragment_schedule.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import tv.accedo.ott.flow.tva.quebecor.R

class ScheduleFragment : ToolbarFragment() {

    /**
     * Resolved on first access, which is the trackScreenView call in onCreate.
     */
    private val viewModel: AnalyticsConfigViewModel by lazy {
        getViewModel<AnalyticsConfigViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so returning from the back stack with a rebuilt view does not count
        // another view.
        viewModel.analyticsService.trackScreenView()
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
        scheduleWebView.run {
            settings.run {
                javaScriptEnabled = true
            }

           // JavaScript is enabled before this load, so the configured schedule page's scripts
           // run.
           loadUrl(viewModel.configService.getConfig().scheduleUrl)

        }
    }
}
