/*
 * Supplies the profile screen's layout and its About and disconnect buttons to
 * BaseProfileFragment. It also shows a version string and sends the user to the connection flow
 * when a login result arrives.
 */
package com.sydarix.qub.tele.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import app.player.queue.ProfileAboutClickListener
import app.player.queue.ProfileDisconnectClickListener
import app.profile.base.BaseProfileFragment

import android.widget.TextView

import tv.accedo.ott.flow.tva.quebecor.R

class ProfileFragment : BaseProfileFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.profileAboutTextView).setOnClickListener(ProfileAboutClickListener(this))
        view.findViewById<View>(R.id.profileDisconnectButton).setOnClickListener(ProfileDisconnectClickListener(this))
    }

    override fun showVersionInfo(versionInfo: String) {
        // This lookup goes through requireView, so it only works once the view exists.
        requireView().findViewById<TextView>(R.id.profileVersionTextView).text = versionInfo
    }

    override fun onLoginResult(context: Context) {
        // This navigates to the connection flow whatever context is passed in.
        findNavController().navigate(R.id.actionProfileFragmentToConnectionNavigation, Bundle())
    }

    /**
     * The version text is a fixed literal formatted into the version_info string resource.
     */
    override fun getVersionInfo(): String = getString(R.string.version_info, "2.3.2 (2021012201)")
}
