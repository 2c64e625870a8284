/*
 * Base profile screen that shares one version-info string through its view model and passes a
 * successful login result to subclasses. Subclasses supply the string through getVersionInfo.
 * onViewCreated pushes it into LiveData, and subclasses display it when VersionInfoObserver
 * delivers it.
 */
package app.profile.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseProfileFragment : Fragment() {

    abstract fun onLoginResult(context: Context)
    abstract fun showVersionInfo(versionInfo: String)
    abstract fun getVersionInfo(): String

    val viewModel by lazy {
        w.a.a.a.w0.m.g1.a.y0(this, BaseProfileViewModel::class, null, null) as BaseProfileViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 123 with RESULT_OK reaches onLoginResult; when the fragment has no
        // context, the call is skipped.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            context?.let {
                onLoginResult(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.versionInfo.observe(viewLifecycleOwner, VersionInfoObserver(this))
        viewModel.versionInfo.value = getVersionInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewHidden()
    }

    open fun onViewHidden() {}
}
