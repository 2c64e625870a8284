/*
 * Orders radio schedule entries by ascending start time, for picking the next upcoming show.
 */
package com.sydarix.qub.common.media.dto

import java.util.Comparator

internal class StartDateComparator : Comparator<AudioShowRadioScheduleDto> {

    override fun compare(o1: AudioShowRadioScheduleDto, o2: AudioShowRadioScheduleDto): Int {
        return o1.startDateInMillis.compareTo(o2.startDateInMillis)
    }
}
