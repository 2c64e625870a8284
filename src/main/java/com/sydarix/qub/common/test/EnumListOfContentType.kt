/*
 * Four content list kinds: default, season, episode and ads.
 */
package com.sydarix.qub.common.test

enum class EnumListOfContentType {
    DEFAULT,
    SEASON,
    EPISODE,
    ADS
}
