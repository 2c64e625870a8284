/*
 * Selects whether the callout's triangle pointer is drawn above or below its card.
 */
package com.sydarix.qub.toolbox.tutorials

enum class TrianglePosition {
    TOP,
    BOTTOM
}
