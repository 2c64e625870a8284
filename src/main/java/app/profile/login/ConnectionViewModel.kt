/*
 * Holds the services used by the login screen, plus its loginStatus LiveData. It resets the
 * analytics tracker when created and builds a tracking object from the app name, version and
 * current tracking id.
 */
package app.profile.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.BatchEventTracker
import app.auth.AuthService
import h.a.a.g.b.account.BooleanResultSource as GetTokenUseCase
import app.preferences.PreferencesStore
import app.net.client.AuthService as QubSocketService
import com.sydarix.qub.common.analytics.AnalyticsAppName
import com.sydarix.qub.common.login.LoginStatus
import com.sydarix.qub.toolbox.analytics.App
import com.sydarix.qub.toolbox.analytics.SegmentTrackingObject
import com.sydarix.qub.toolbox.analytics.User

class ConnectionViewModel(
    val qubAuthenticationService: AuthService,
    val analyticsService: BatchEventTracker,
    val propertiesService: PreferencesStore,
    private val appName: AnalyticsAppName,
    val appVersion: String,
    val qubSocketService: QubSocketService,
    val getTokenUseCase: GetTokenUseCase
) : ViewModel() {

    init {
        // Runs when the fragment first reads viewModel, which comes before the flush in
        // onCreateView.
        analyticsService.reset()
    }

    /**
     * Has no value until onActivityResult posts a result.
     */
    val loginStatus = MutableLiveData<LoginStatus>()

    /**
     * orEmpty turns a null trackingId into an empty string, so building the User never fails on a
     * missing id.
     */
    fun createTrackingObject() =
        SegmentTrackingObject(
            App(appName.value, appVersion),
            User(analyticsService.trackingId.orEmpty())
        )
}
