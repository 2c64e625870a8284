package mapping

/**
 * A value that writes its fields into a map and builds a [T] back from such a map.
 */
interface MapConvertible<T> {
    fun fromMap(map: Map<Any, Any?>): T

    fun toMap(map: MutableMap<Any, Any?>)
}
