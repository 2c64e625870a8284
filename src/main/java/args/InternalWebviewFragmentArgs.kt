package args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the internal web screen: an optional URL and whether page titles
 * replace the action bar title (false when absent).
 */
data class InternalWebviewFragmentArgs(val url: String?, val updateTitleFromPage: Boolean) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InternalWebviewFragmentArgs {
            bundle.classLoader = InternalWebviewFragmentArgs::class.java.classLoader
            return InternalWebviewFragmentArgs(bundle.getString("url"), bundle.getBoolean("updateTitleFromPage", false))
        }
    }
}
