/*
 * Builds the connection screen on BaseConnectionFragment. It inflates fragment_connection and
 * hands this fragment to the listeners on the profile-connect and register buttons. Public members
 * expose the query parameters and an AuthService resolved under the "QUB_CONNECT_AUTH_SERVICE"
 * qualifier. appConfig and viewModel come from the base class.
 */
package com.sydarix.qub.tele.connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.auth.AuthService
import app.tele.connection.ProfileConnectClickListener
import app.tele.connection.RegisterClickListener
import app.profile.login.BaseConnectionFragment as LoginFragment
import app.main.UiExtensionsKt
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import tv.accedo.ott.flow.tva.quebecor.R

class ConnectionFragment : LoginFragment() {

    @JvmField val authServiceLazy = inject<AuthService>(
        qualifier = named("QUB_CONNECT_AUTH_SERVICE"))

    /**
     * A new map is built on each call. It holds four entries: theme and host from the connect
     * config, mobile always "true", and the view model's tracking object serialized by toJson2.
     */
    fun buildQueryParams(): HashMap<String, String> {
        return hashMapOf(
            Pair("theme", appConfig.connect.theme),
            Pair("host", appConfig.connect.host),
            Pair("mobile", true.toString()),
            Pair("tracking_object", UiExtensionsKt.toJson2(viewModel.createTrackingObject()))
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_connection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.profileConnectButton)
            .setOnClickListener(ProfileConnectClickListener(this))
        requireView().findViewById<Button>(R.id.registerButton)
            .setOnClickListener(RegisterClickListener(this))
    }
}
