package com.sydarix.qub.toolbox.page

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The page a content screen belongs to, by its alias; null when absent.
 */
data class PageArgs(val alias: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageArgs {
            bundle.classLoader = PageArgs::class.java.classLoader
            return PageArgs(bundle.getString("pageAlias"))
        }
    }
}
