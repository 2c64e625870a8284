/*
 * Maps two apps to the upper-case identifier strings held in value.
 */
package com.sydarix.qub.common.analytics

enum class VamAppName(val value: String) {

    TELE("TVAPLUS"),
    UNIVERSEL("QUBUNIVERSEL")
}
