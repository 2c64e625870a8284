/*
 * Shows the splash layout and lets the injected SplashViewModel decide where to go once the view
 * exists. onViewCreated subscribes to shouldOpenAlternateScreen before calling start, so a value
 * produced by start reaches the observer. True navigates to the alternate screen and false to the
 * main screen.
 */
package com.sydarix.qub.toolbox.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import launch.SplashViewModel

import org.koin.android.ext.android.inject

import tv.accedo.ott.flow.tva.quebecor.R

open class BaseSplashFragment : Fragment() {

    /**
     * The view model is open so subclasses can supply a different one; the Koin injection is lazy
     * and resolves on first use in onViewCreated.
     */
    open val viewModel: SplashViewModel by inject()

    private fun navigateToMainScreen() {
        findNavController()
                .navigate(AdPlayerDirections.Companion.actionToMainScreen())
    }

    private fun navigateToAlternateScreen() {
        findNavController()
                .navigate(AdPlayerDirections.Companion.actionToAlternateScreen())
    }

    private fun observeSplashState() {
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed; every
        // emitted value triggers a navigation.
        viewModel.shouldOpenAlternateScreen().observe(viewLifecycleOwner, { openAlternateScreen ->
            if (openAlternateScreen) {
                navigateToAlternateScreen()
            } else {
                navigateToMainScreen()
            }
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeSplashState()
        viewModel.start()
    }
}
