/*
 * Holds one displayed item's ids, slug, title, optional text lines, image URLs, progress, item
 * type and an untyped extra. Every property except placeholderImage is mutable. placeholderImage
 * defaults to R.drawable.placeholder_app.
 */
package com.sydarix.qub.toolbox.multicontent.carousel.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.sydarix.qub.toolbox.navigation.ItemType
import tv.accedo.ott.flow.tva.quebecor.R

@Keep
data class MultiContentData(
    var id: String,
    var idQobuz: String,
    var slug: String,
    var title: String,
    var subTitle: String? = null,
    var thirdLine: String? = null,
    var imageUrl: String? = null,
    var image1x1: String? = null,
    var secondaryImageUrl: String? = null,
    var sourceContentId: String? = null,
    var extra: Any? = null,
    @DrawableRes val placeholderImage: Int = R.drawable.placeholder_app,
    var progress: Double? = null,
    var itemType: ItemType? = null
) {
    /**
     * The getter always derives from imageUrl: "a.jpg" yields "a.jpg?size=500", and a null
     * imageUrl yields null.
     */
    var imageUrlWithSize: String? = null
        get() = imageUrl?.let { "$it?size=500" }
        set(value) {
            field = value
        }
}
