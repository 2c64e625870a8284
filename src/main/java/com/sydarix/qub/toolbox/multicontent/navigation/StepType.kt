/*
 * Defines four distinct step kinds as a closed set of constants.
 */
package com.sydarix.qub.toolbox.multicontent.navigation

enum class StepType {
    NAVIGATE,
    EXTERNAL,
    PLAY,
    NOTIFICATIONS_SETTINGS
}
