package com.sydarix.qub.toolbox.audio.show

import android.os.Bundle
import com.sydarix.qub.common.media.dto.AnalyticsDto

/**
 * Navigation arguments of the audio show: the show's slug and name, and the optional analytics.
 */
data class AudioSeasonArgs(val showIdentifier: String, val showName: String, val analytics: AnalyticsDto?) {

    object ArgsReader {
        /**
         * Missing slug or name read as "".
         */
        fun read(bundle: Bundle): AudioSeasonArgs {
            bundle.classLoader = AudioSeasonArgs::class.java.classLoader
            return AudioSeasonArgs(
                bundle.getString("showIdentifier").orEmpty(),
                bundle.getString("showName").orEmpty(),
                bundle.getParcelable("analytics")
            )
        }
    }
}
