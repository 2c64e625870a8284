package com.sydarix.qub.common.home

/**
 * Renaming or reordering constants changes their name() and ordinal() results.
 */
enum class RefreshStateEnum {
    ALREADY_EXPIRED,
    TIMER_WENT_OFF
    //We have only ALREADY_EXPIRED and TIMER_WENT_OFF
}
