/*
 * Enumerates three fixed ratios, each paired with its colon-separated text form.
 */
package com.sydarix.qub.toolbox.designComponents

enum class DimensionRatio(val value: String) {
    RATIO_1_1("1:1"),
    RATIO_16_9("16:9"),
    RATIO_4_3("4:3")
}
