/*
 * Enumerates four actions, each carrying a string value equal to its constant name.
 */
package com.sydarix.qub.common.media.dto

enum class ExceptionActionEnum(val value: String) {
    OK("OK"),
    RETRY("RETRY"),
    CUSTOM("CUSTOM"),
    NONE("NONE");
}
