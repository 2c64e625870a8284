/*
 * Holds optional display style settings (colours, visibility flags, footer logo format,
 * promotional text) and builds them from a flat string map. fromMap reads each known key, keeps
 * text values as they are, turns flags into Booleans and resolves the logo format to an enum
 * constant. A key that is absent leaves its property null, so callers can tell "not set" apart
 * from false.
 */
package com.sydarix.qub.common.media.dto

import androidx.annotation.Keep

@Keep
data class StyleDto(
    val backgroundColor: String? = null,
    val footerStartGradientBackgroundColor: String? = null,
    val footerEndGradientBackgroundColor: String? = null,
    val ctaBackgroundColor: String? = null,
    val ctaTextColor: String? = null,
    val isContentTypeTextViewVisible: Boolean? = null,
    val isDateTextViewVisible: Boolean? = null,
    val isCard2SourceVisible: Boolean? = null,
    val isCard13SourceInFooterVisible: Boolean? = null,
    val logoSourceImageFormatInFooter: SourceImageFormat? = null,
    val promotionalContent: String? = null,
) {
    companion object {
        /**
         * Returns null only for a null map. An empty map yields a StyleDto whose properties are
         * all null. Key lookups are case-sensitive, and keys not listed below are ignored.
         */
        fun fromMap(styleMap: Map<String, String>?): StyleDto? =
            styleMap?.let {

                val backgroundColor: String? = it["backgroundColor"]
                val footerStartGradientBackgroundColor: String? = it["footerStartGradientBackgroundColor"]
                val footerEndGradientBackgroundColor: String? = it["footerEndGradientBackgroundColor"]
                val ctaBackgroundColor: String? = it["ctaBackgroundColor"]
                val ctaTextColor: String? = it["ctaTextColor"]
                // toBoolean is true only for "true" in any letter case. Any other present value,
                // such as "yes" or "1", gives false, while an absent key stays null.
                val isContentTypeTextViewVisible: Boolean? = it["isContentTypeTextViewVisible"]?.toBoolean()
                val isDateTextViewVisible: Boolean? = it["isDateTextViewVisible"]?.toBoolean()
                val isCard2SourceVisible: Boolean? = it["isCard2SourceVisible"]?.toBoolean()
                val isCard13SourceInFooterVisible: Boolean? = it["isCard13SourceInFooterVisible"]?.toBoolean()
                // Unknown or missing formats fall back to null
                val logoSourceImageFormatInFooter: SourceImageFormat? = try {
                    // valueOf matches the exact, case-sensitive constant name, so a lowercase
                    // spelling also lands in the catch below.
                    SourceImageFormat.valueOf(
                        value = it["logoSourceImageFormatInFooter"] ?: ""
                    )
                } catch (e: IllegalArgumentException) {
                    null
                }
                val promotionalContent: String? = it["promotionalContent"]

                StyleDto(
                    backgroundColor = backgroundColor,
                    footerStartGradientBackgroundColor = footerStartGradientBackgroundColor,
                    footerEndGradientBackgroundColor = footerEndGradientBackgroundColor,
                    ctaBackgroundColor = ctaBackgroundColor,
                    ctaTextColor = ctaTextColor,
                    isContentTypeTextViewVisible = isContentTypeTextViewVisible,
                    isDateTextViewVisible = isDateTextViewVisible,
                    isCard2SourceVisible = isCard2SourceVisible,
                    isCard13SourceInFooterVisible = isCard13SourceInFooterVisible,
                    logoSourceImageFormatInFooter = logoSourceImageFormatInFooter,
                    promotionalContent = promotionalContent,
                )
            }
    }
}
