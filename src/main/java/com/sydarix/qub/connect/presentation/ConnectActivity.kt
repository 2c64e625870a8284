/*
 * An authentication screen built on BaseAuthActivity. It builds an authorization URI from the view
 * model's authentication service and runs ConnectCoroutine in the view model's scope with the
 * returned code. It finishes with RESULT_OK once the view model's connected value becomes true. A
 * true IS_REGISTER extra switches the URI to the register endpoint.
 */
package com.sydarix.qub.connect.presentation

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.shared.core.connect.disconnect.BaseAuthActivity
import app.connect.disconnect.ConnectCoroutine
import app.connect.disconnect.ConnectViewModel
import app.preferences.PreferencesStore
import app.mapper.getConnectConfigDto
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConnectActivity : BaseAuthActivity() {

    private val viewModel: ConnectViewModel by viewModel()

    private val config: PreferencesStore by inject()

    override fun observeResult() {
        // Only a true value ends the screen; false leaves it open.
        viewModel.connected.observe(this) { isConnected ->
            if (isConnected) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun getAuthIntent(): Uri {
        // A null intent or a missing extra both compare as not true, which selects the plain login
        // URI.
        return if (intent?.getBooleanExtra("IS_REGISTER", false) == true) {
            // Registration: the auth endpoint in the authorization URL is replaced by the register endpoint
            Uri.parse(
                viewModel.authenticationService.buildQueryString(additionalParams()).toString()
                    .replace(
                        config.getConnectConfigDto().authEndpoint,
                        config.getConnectConfigDto().registerEndpoint
                    )
            )
        } else {
            // Default path: the query string from the service, unchanged.
            Uri.parse(viewModel.authenticationService.buildQueryString(additionalParams()).toString())
        }
    }

    override fun handleIntent() {
        // Plain let rather than ?.let, so the coroutine is still launched when the data URI or its
        // code parameter is absent, and it receives null.
        intent.data?.getQueryParameter("code").let { code ->
            viewModel.viewModelScope.launch {
                ConnectCoroutine(viewModel, code)()
            }
        }
    }
}
