/*
 * Exposes an AnalyticsTracker and a ConfigRepository as public ViewModel properties; nothing more.
 */
package app.analytics.viewmodel

import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsTracker
import app.config.dto.ConfigRepository

class AnalyticsConfigViewModel(
    val analyticsEventService: AnalyticsTracker,
    val configService: ConfigRepository
) : ViewModel()
