package webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation argument of the web screen: the URL it loads, which is also its host filter.
 */
data class WebviewFragmentArgs(val url: String) : NavArgs {

    companion object {
        /**
         * Throws IllegalArgumentException when "url" is missing or null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebviewFragmentArgs {
            bundle.classLoader = WebviewFragmentArgs::class.java.classLoader
            return WebviewFragmentArgs(requireString(bundle, "url"))
        }

        internal fun requireString(bundle: Bundle, key: String): String {
            require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
            return requireNotNull(bundle.getString(key)) { "Argument \"$key\" is marked as non-null but was passed a null value." }
        }
    }
}
