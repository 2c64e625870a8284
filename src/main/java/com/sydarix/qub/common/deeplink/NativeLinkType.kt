/*
 * Enumerates two native link kinds, CONNECT and REGISTER, that carry no data.
 */
package com.sydarix.qub.common.deeplink

enum class NativeLinkType {
    CONNECT,
    REGISTER
}
