package com.sydarix.qub.connect.presentation

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.shared.core.connect.disconnect.BaseAuthActivity
import app.connect.disconnect.ConnectViewModel
import app.preferences.PreferencesStore
import app.shared.core.getConnectConfigDto
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConnectActivity : BaseAuthActivity() {

    private val viewModel: ConnectViewModel by viewModel()

    private val config: PreferencesStore by inject()

    override fun observeResult() {
        viewModel.connected.observe(this) { isConnected ->
            if (isConnected) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun getAuthIntent(): Uri {
        // A missing extra or a null intent counts as sign-in, not registration.
        return if (intent?.getBooleanExtra("IS_REGISTER", false) == true) {
            // Registration: the clientId in the authorization URL is replaced by the redirectUri
            Uri.parse(
                viewModel.authenticationService.createAuthIntent(additionalParams()).toString()
                    .replace(
                        config.getConnectConfigDto().clientId,
                        config.getConnectConfigDto().redirectUri
                    )
            )
        } else {
            // Sign-in uses the authorization URI unchanged.
            Uri.parse(viewModel.authenticationService.createAuthIntent(additionalParams()).toString())
        }
    }

    override fun handleIntent() {
        // This is a plain let on a nullable value, so a missing data URI or code parameter still
        // calls connect with null.
        intent.data?.getQueryParameter("code").let { code ->
            viewModel.viewModelScope.launch {
                viewModel.connect(code)
            }
        }
    }
}
