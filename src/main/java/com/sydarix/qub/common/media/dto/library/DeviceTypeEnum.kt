/*
 * Device kinds whose value strings key the inner permission maps.
 */
package com.sydarix.qub.common.media.dto.library

enum class DeviceTypeEnum(val value : String){
    MOBILE("MOBILE"),
    TV("TV"),
    CAR("CAR"),
}
