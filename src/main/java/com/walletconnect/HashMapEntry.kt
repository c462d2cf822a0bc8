/*
 * Views one slot of a MapBuilder as a map entry: the key and value are read from the map's
 * parallel arrays at a fixed index, so the entry shows later changes to that slot, and setValue
 * writes back into the same slot.
 */
package com.walletconnect

class HashMapEntry<K, V>(val map: MapBuilder<K, V>, val index: Int) : MutableMap.MutableEntry<K, V> {

    override val key: K
        get() = map.keysArray[index]

    override val value: V
        get() = map.valuesArray!![index]

    /**
     * checkIsMutable runs before any write. When no values array exists yet, one is created as
     * long as the keys array so that index is valid in it; the previous value is returned, null
     * for a new array.
     */
    override fun setValue(newValue: V): V {
        map.checkIsMutable()
        var valuesArray = map.valuesArray
        if (valuesArray == null) {
            // Values are allocated lazily, sized like the keys array
            val capacity = map.keysArray.size
            require(capacity >= 0) { "capacity must be non-negative." }
            @Suppress("UNCHECKED_CAST")
            valuesArray = arrayOfNulls<Any>(capacity) as Array<V>
            map.valuesArray = valuesArray
        }
        val oldValue = valuesArray[index]
        valuesArray[index] = newValue
        return oldValue
    }

    /**
     * Equal to any Map.Entry whose key and value are equal, whatever its class.
     */
    override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == value

    override fun hashCode(): Int =
        map.keysArray[index].hashCode() xor map.valuesArray!![index].hashCode()

    override fun toString(): String = "${map.keysArray[index]}=${map.valuesArray!![index]}"
}
