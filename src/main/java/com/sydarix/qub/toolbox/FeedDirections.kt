package com.sydarix.qub.toolbox

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * Directions to a feed, on an action id that the tele graph has no route for.
 */
object FeedDirections {

    fun navigateToFeed(slug: String, title: String, owner: String, mediaType: String, parentAlias: String): NavDirections =
        object : NavDirections {
            override fun getActionId(): Int = R.id.actionToFeed

            override fun getArguments() = bundleOf(
                "alias" to slug,
                "title" to title,
                "owner" to owner,
                "mediaType" to mediaType,
                "parentAlias" to parentAlias
            )
        }
}
