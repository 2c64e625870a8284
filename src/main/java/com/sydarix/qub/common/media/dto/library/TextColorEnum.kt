/*
 * Names two text colors, each carrying its own name as its string value.
 */
package com.sydarix.qub.common.media.dto.library

enum class TextColorEnum(val value: String) {
    BLACK("BLACK"), WHITE("WHITE");
}
