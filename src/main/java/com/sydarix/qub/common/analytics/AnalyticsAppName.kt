/*
 * Maps each app to the display name held in its value string.
 */
package com.sydarix.qub.common.analytics

enum class AnalyticsAppName(val value: String) {

    MUSIQUE("QUB Musique"),
    TELE("QUB Tele"),
    UNIVERSEL("QUB Universel")
}
