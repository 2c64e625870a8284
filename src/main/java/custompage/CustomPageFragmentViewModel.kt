package custompage

import android.os.Bundle
import androidx.navigation.NavArgs
import webview.WebviewFragmentArgs.Companion.requireString

/**
 * Navigation arguments of the custom page: its slug, the start URL, and the fallback URL that
 * decides whether location is asked for.
 */
data class CustomPageFragmentViewModel(val slug: String, val startUrl: String, val fallbackUrl: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomPageFragmentViewModel {
            bundle.classLoader = CustomPageFragmentViewModel::class.java.classLoader
            return CustomPageFragmentViewModel(
                requireString(bundle, "slug"),
                requireString(bundle, "startUrl"),
                requireString(bundle, "fallbackUrl")
            )
        }
    }
}
