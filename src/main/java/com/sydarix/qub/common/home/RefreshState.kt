/*
 * Pairs a refresh key with one RefreshStateEnum value; @Keep keeps it through shrinking.
 */
package com.sydarix.qub.common.home

import androidx.annotation.Keep

@Keep
data class RefreshState(
    val refreshKey: String,
    val refreshStateEnum: RefreshStateEnum
)
