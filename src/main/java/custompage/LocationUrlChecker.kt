package custompage

import android.net.Uri

object LocationUrlChecker {

    /**
     * A page asks for the device location through its URL's "location" query parameter
     * ("true" or "1").
     */
    @JvmStatic
    fun requiresLocation(url: String): Boolean =
        Uri.parse(url).getBooleanQueryParameter("location", false)
}
