/*
 * The sign-out counterpart of the connect screen. It uses the service's redirect URI as the
 * authorization URI and, on an incoming intent, launches DisconnectCoroutine with a null argument
 * in the view model's scope. It finishes with RESULT_OK when connected becomes true.
 */
package com.sydarix.qub.connect.presentation

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.connect.disconnect.AuthenticationViewModel
import app.connect.disconnect.DisconnectCoroutine
import app.shared.core.connect.disconnect.BaseAuthActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DisconnectActivity : BaseAuthActivity() {

    private val viewModel: AuthenticationViewModel by viewModel()

    override fun observeResult() {
        viewModel.connected.observe(this) { isConnected ->
            if (isConnected) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun getAuthIntent(): Uri {
        return viewModel.authenticationService.getRedirectUri()
    }

    override fun handleIntent() {
        // The coroutine object is cast to the launch block type. The suppression only hides the
        // compiler warning, so the cast must hold at runtime.
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = DisconnectCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
