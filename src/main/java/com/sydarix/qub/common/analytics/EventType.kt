/*
 * Lists three event kinds, SCREEN, ACTION and TRACK, with no attached values.
 */
package com.sydarix.qub.common.analytics

enum class EventType {
    SCREEN,
    ACTION,
    TRACK
}
