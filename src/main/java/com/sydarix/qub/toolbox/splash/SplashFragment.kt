/*
 * Inflates the splash layout and routes the user by sign-in state. onCreateView is wrapped in
 * TraceMachine enter and exit calls so its inflation is timed. onViewCreated attaches a
 * SplashNavigator to the view model's authState and then seeds authState with the auth service's
 * connection status.
 */
package com.sydarix.qub.toolbox.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.config.AuthViewModel
import app.config.SplashNavigator
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import org.koin.android.ext.android.inject
import tv.accedo.ott.flow.tva.quebecor.R

@Instrumented
class SplashFragment : Fragment(), TraceFieldInterface {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    private val viewModel: AuthViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Retries until the trace entry succeeds
        while (true) {
            try {
                TraceMachine.enterMethod(null, "SplashFragment#onCreateView", null)
                break
            } catch (e: NoSuchFieldError) {
            }
        }

        val view = (inflater.inflate(R.layout.fragment_splash, container, false))
        // Closes the trace opened above, after inflation, so the measured span covers it.
        TraceMachine.exitMethod()
        return view
    }

    // No trace is kept; onCreateView is traced without a parent trace
    override fun _nr_setTrace(trace: Trace?) {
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered on viewLifecycleOwner before the value is set. It is removed
        // along with the view, and it still receives the seeded value once the view becomes
        // active.
        viewModel.authState.observe(viewLifecycleOwner, SplashNavigator<Boolean>(this))
        viewModel.authState.value = viewModel.authService.isConnected()
    }
}
