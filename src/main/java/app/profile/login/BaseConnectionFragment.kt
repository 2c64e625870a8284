/*
 * Drives the login screen: opening it marks the user as disconnected, and the outcome of the
 * connect flow arrives in onActivityResult. A successful result swaps the button for a progress
 * bar. In the ViewModel's scope it then fetches a token and posts LoginSuccess or LoginFailure to
 * loginStatus, which LoginStatusObserver watches. updateLoginState reads that status and either
 * navigates home or restores the button and shows an error dialog. Every other result restores the
 * button directly.
 */
package app.profile.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.auth.AuthService
import app.config.dto.ConfigRepository
import app.login.status.GuestSubscription
import app.login.status.LoginFailure
import app.login.status.LoginSuccess
import app.mapper.setUserSubscriptions as saveUserSubscriptions
import com.sydarix.qub.common.analytics.AnalyticsConstants
import com.sydarix.qub.common.analytics.EventType
import com.sydarix.qub.common.login.LoginError
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import tv.accedo.ott.flow.tva.quebecor.R

open class BaseConnectionFragment : Fragment() {

    open val viewModel: ConnectionViewModel by viewModel()
    val qubAuthService: AuthService by inject(named("QUB_CONNECT_AUTH_SERVICE"))
    val appConfig: ConfigRepository by inject()

    /**
     * Runs before the layout is inflated. It flushes pending analytics and stores IS_CONNECTED as
     * false with an empty subscription list, so each visit to this screen starts from a logged-out
     * state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        viewModel.run {
            analyticsService.flush()
            propertiesService.apply {
                putBoolean("IS_CONNECTED", false)
                saveUserSubscriptions(emptyList())
            }
            inflater.inflate(R.layout.fragment_connection, container, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            val eventName = AnalyticsConstants.TrackingProperties.LOGIN.value
            val prop: Map<String, String>? = null
            // Sends a screen event with no extra properties each time the view is created.
            analyticsService.trackEvent(EventType.SCREEN, eventName, prop)
            requireView().findViewById<Button>(R.id.profileConnectButton)
                .setOnClickListener(ConnectButtonClickListener(this@BaseConnectionFragment))
            loginStatus.observe(viewLifecycleOwner, LoginStatusObserver(this@BaseConnectionFragment))
        }
    }

    /**
     * Any status other than LoginSuccess, including no value at all, is handled as a failure.
     */
    fun updateLoginState() {
        if (viewModel.loginStatus.value is LoginSuccess) navigateToHome()
        else { resetConnectButton(); showErrorDialog(R.string.generic_login_error_dialog_message) }
    }

    open fun navigateToHome() {
        NavHostFragment.findNavController(this).navigate(R.id.actionNavigationHomeFromConnection, Bundle(), null)
    }

    /**
     * message is a string resource id; the OK button has no listener, so it only dismisses the
     * dialog.
     */
    fun showErrorDialog(message: Int) {
        AlertDialog.Builder(context, R.style.AlertDialog)
            .setMessage(message)
            .setPositiveButton(getString(android.R.string.ok), null)
            .show()
    }

    /**
     * Undoes the loading state set in onActivityResult: the button is shown and enabled again and
     * the progress bar is gone. requireView throws if no view exists.
     */
    fun resetConnectButton() {
        requireView().findViewById<Button>(R.id.profileConnectButton).isVisible = true
        requireView().findViewById<ProgressBar>(R.id.connectionOnboardingLoading).isGone = true
        requireView().findViewById<Button>(R.id.profileConnectButton).isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 with any result other than RESULT_OK reaches the final else and only
        // restores the button.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            viewModel.apply {
                // The tracking id is set and sent only when a session with a uuid exists.
                qubAuthenticationService.getSession()?.uuid?.let {
                    analyticsService.trackingId = it
                    analyticsService.sendEvent(it, null)
                }
                // The token fetch is asynchronous, so the loading UI below appears before
                // loginStatus changes.
                viewModelScope.launch {
                    val result = getTokenUseCase.fetchBoolean()
                    // The first result status is the successful one
                    if (result.status.ordinal != 0) {
                        // Example: a failing status with data true gives QOBUZ_ERROR; with data
                        // false or null it gives INVALID_CREDENTIALS.
                        val error = if (result.data == true) LoginError.QOBUZ_ERROR else LoginError.INVALID_CREDENTIALS
                        loginStatus.value = LoginFailure(error)
                    } else {
                        // The socket connect is called before LoginSuccess is posted, so observers
                        // see success only after it.
                        qubSocketService.connect()
                        loginStatus.value = LoginSuccess(GuestSubscription.GUEST)
                    }
                }
            }
            // INVISIBLE keeps the button's layout space while the progress bar is shown.
            requireView().findViewById<Button>(R.id.profileConnectButton).visibility = View.INVISIBLE
            requireView().findViewById<ProgressBar>(R.id.connectionOnboardingLoading).isVisible = true
        } else if (requestCode == 120) {
            resetConnectButton()
            showErrorDialog(R.string.not_subscribed_login_error_dialog_message)
        } else if (requestCode == 110) {
            resetConnectButton()
            showErrorDialog(R.string.generic_login_error_dialog_message)
        } else {
            resetConnectButton()
        }
    }
}
