/*
 * Shows a web page through SlugWebviewFragment, taking its slug, host filter and start URL from
 * the navigation arguments. Asks for location permission when the fallback URL needs it. The
 * arguments are read from the fragment's bundle on first use.
 */
package com.sydarix.qub.toolbox.customPage

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgsLazy

import com.sydarix.qub.toolbox.webview.SlugWebviewFragment

import custompage.CustomPageFragmentViewModel
import custompage.LocationUrlChecker

class CustomPageFragment : SlugWebviewFragment() {

    /**
     * Registered as a property initializer, so it exists before the fragment starts. The result
     * callback ignores the outcome, so a grant or denial is not acted on here.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ ->

        }

    private fun requestLocationPermission() {
        context?.apply {
            // Only coarse access is checked; when it is missing, fine and coarse are requested
            // together.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    private val args by NavArgsLazy(CustomPageFragmentViewModel::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val primaryUrl by lazy { args.slug }
    /**
     * Reads the same slug as primaryUrl, so hostFilter always equals slugName.
     */
    private val secondaryUrl by lazy { args.slug }
    private val tertiaryUrl by lazy { args.startUrl }
    private val fallbackUrl by lazy { args.fallbackUrl }

    override val slugName
        get() = primaryUrl

    override val hostFilter
        get() = secondaryUrl

    override val startUrl
        get() = tertiaryUrl


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fallbackUrl.let {
            // Runs after the base view setup, and only when the fallback URL is judged to need
            // location.
            if (LocationUrlChecker.requiresLocation(it)) requestLocationPermission()
        }
    }

}
