/*
 * Enumerates two platform name constants that carry no data of their own.
 */
package com.sydarix.qub.common.configuration

enum class ConfigPlatformName {
    ANDROIDAPP,
    ANDROIDTVAPP,
}
