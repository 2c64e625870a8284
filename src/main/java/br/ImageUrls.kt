package br

/**
 * Image URLs of the image service, which scales an image to the size asked in its query.
 */
object ImageUrls {
    fun sized(url: String?, size: Int): String? = url?.let { "$it?size=$size" }
}
