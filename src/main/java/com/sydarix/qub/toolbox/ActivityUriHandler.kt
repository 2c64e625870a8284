package com.sydarix.qub.toolbox

import android.net.Uri

/**
 * An activity that opens a link: its own screen for a deep link, else the browser.
 */
interface ActivityUriHandler {
    fun openUri(uri: Uri)
}
