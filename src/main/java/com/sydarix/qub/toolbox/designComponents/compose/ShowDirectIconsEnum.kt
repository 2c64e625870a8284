/*
 * Two kinds of direct icon that can be shown.
 */
package com.sydarix.qub.toolbox.designComponents.compose

enum class ShowDirectIconsEnum {
    SHOW_LIVE_VIDEO_ICON,
    SHOW_IN_DIRECT_ICON
}
