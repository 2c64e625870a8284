/*
 * Three levels of app update: forced, suggested or none.
 */
package com.sydarix.qub.common.version.dto

enum class AppUpdateState {
    FORCE,
    SUGGESTED,
    NONE
}
