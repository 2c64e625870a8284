/*
 * Two width modes for multi-content carousel cards.
 */
package com.sydarix.qub.toolbox.multicontent.carousel.multi

enum class CardMultiWidthEnum {
    FULL_WIDTH,
    SCREEN_WIDTH
}
