/*
 * Lists content owners, each carrying a string value identical to its constant name.
 */
package com.sydarix.qub.common.media.dto

enum class ContentOwnerEnum(val value: String) {
    TVA("TVA"),
    VRAI("VRAI"),
    RADIO("RADIO"),
    INFO("INFO"),
    LIVRE("LIVRE"),
    JDM("JDM"),
    JDQ("JDQ"),
    ALL("ALL"),
    TVAN("TVAN"),
    TVAPLUS("TVAPLUS"),
    TVAS("TVAS");
}
