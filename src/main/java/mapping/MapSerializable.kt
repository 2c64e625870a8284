package mapping

/**
 * A value that writes its fields into a map and builds a copy of itself back from such a map.
 */
interface MapSerializable {
    fun fromMap(map: Map<Any, Any?>): MapSerializable?

    fun toMap(map: MutableMap<Any, Any?>)
}
