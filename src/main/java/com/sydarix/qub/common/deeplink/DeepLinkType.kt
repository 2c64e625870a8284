/*
 * Enumerates six deep link kinds as plain constants that carry no data.
 */
package com.sydarix.qub.common.deeplink

enum class DeepLinkType {
    NAVIGATE,
    PLAY,
    NAVIGATE_AND_PLAY,
    NATIVE_LINK,
    WEBVIEW,
    CHROME
}
