/*
 * Image format variants, each returning a lowercase, hyphen-separated caption from its own
 * override of the abstract caption method.
 */
package com.sydarix.qub.common.media.dto

enum class SourceImageFormat {
    CIRCLE {
        override fun caption() = "circle"
    },
    BLACK {
        override fun caption() = "black"
    },
    WHITE {
        override fun caption() = "white"
    },
    COLOR {
        override fun caption() = "color"
    },
    INVERSE {
        override fun caption() = "inverse"
    },
    HORIZONTAL_INVERSE {
        override fun caption() = "horizontal-inverse"
    },
    HORIZONTAL_WHITE {
        override fun caption() = "horizontal-white"
    };

    /**
     * Every constant must override this, so a new constant without a body will not compile.
     */
    abstract fun caption(): String
}
