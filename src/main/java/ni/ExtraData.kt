package ni

/**
 * Additional data a screen attaches to a content item; ContentDto carries it without reading it.
 */
open class ExtraData
