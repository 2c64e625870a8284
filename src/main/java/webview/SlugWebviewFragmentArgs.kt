package webview

import android.os.Bundle
import androidx.navigation.NavArgs
import webview.WebviewFragmentArgs.Companion.requireString

/**
 * Navigation arguments of the slug web screen: the page slug and the base URL it starts from.
 */
data class SlugWebviewFragmentArgs(val slug: String, val baseUrl: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SlugWebviewFragmentArgs {
            bundle.classLoader = SlugWebviewFragmentArgs::class.java.classLoader
            return SlugWebviewFragmentArgs(requireString(bundle, "slug"), requireString(bundle, "baseUrl"))
        }
    }
}
