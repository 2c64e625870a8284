/*
 * Enumerates the three app names used by the configuration package.
 */
package com.sydarix.qub.common.configuration

enum class ConfigAppName {
    MUSIQUE, TELE, UNIVERSEL
}
