package webview

import android.os.Bundle
import androidx.navigation.NavArgs
import webview.WebviewFragmentArgs.Companion.requireString

/**
 * Navigation argument of the fallback web screen: the URL loaded as given.
 */
data class WebviewSlugServiceFallbackFragmentArgs(val url: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebviewSlugServiceFallbackFragmentArgs {
            bundle.classLoader = WebviewSlugServiceFallbackFragmentArgs::class.java.classLoader
            return WebviewSlugServiceFallbackFragmentArgs(requireString(bundle, "url"))
        }
    }
}
