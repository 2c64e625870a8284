/*
 * Nine family kinds, each with a value string that matches its name; AddFavoriteBody and its
 * sibling each carry one.
 */
package com.sydarix.qub.common.media.dto.library

enum class FamilyTypeEnum(val value: String) {

    TELE("TELE"), RADIO("RADIO"), MUSIQUE("MUSIQUE"), UNIVERSEL("UNIVERSEL"),
    EMISSIONS("EMISSIONS"), FILMS("FILMS"), SPORTS("SPORTS"), HORAIRE("HORAIRE"),
    INFO("INFO")
}
