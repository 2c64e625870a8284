package com.sydarix.qub.toolbox.feed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the feed: its title and alias (its slug), "" when absent.
 */
data class FeedArgs(val title: String, val alias: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedArgs {
            bundle.classLoader = FeedArgs::class.java.classLoader
            return FeedArgs(bundle.getString("title").orEmpty(), bundle.getString("alias").orEmpty())
        }
    }
}
