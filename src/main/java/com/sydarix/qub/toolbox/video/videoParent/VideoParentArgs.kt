package com.sydarix.qub.toolbox.video.videoParent

import android.os.Bundle
import androidx.navigation.NavArgs
import com.sydarix.qub.common.media.dto.AnalyticsDto

/**
 * Navigation arguments of the video parent: its id and slug ("" when absent) and the optional
 * analytics.
 */
data class VideoParentArgs(val contentId: String, val contentSlug: String, val analytics: AnalyticsDto?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoParentArgs {
            bundle.classLoader = VideoParentArgs::class.java.classLoader
            return VideoParentArgs(
                bundle.getString("contentId").orEmpty(),
                bundle.getString("contentSlug").orEmpty(),
                bundle.getParcelable("analytics")
            )
        }
    }
}
