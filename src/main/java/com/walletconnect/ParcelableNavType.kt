/*
 * A navigation argument type for values of one class, which must implement Parcelable or
 * Serializable, or the constructor rejects it. Values are read from a Bundle by key and written
 * with putParcelable or putSerializable according to their runtime type. They cannot be parsed
 * from text, so such arguments take no string default. Two instances are equal when they wrap the
 * same class.
 */
package com.walletconnect

import androidx.navigation.NavType
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * true allows null as an argument value.
 */
class ParcelableNavType(
    type: Class<*>
) : NavType<Any?>(true) {
    val type: Class<*>

    init {
        // Any other class fails here with IllegalArgumentException.
        require(
            Parcelable::class.java.isAssignableFrom(type) ||
                java.io.Serializable::class.java.isAssignableFrom(type)
        ) {
            "$type does not implement Parcelable or Serializable."
        }
        this.type = type
    }

    override fun get(bundle: Bundle, key: String): Any? = bundle[key]

    override val name: String get() = type.name

    override fun parseValue(value: String): Any? =
        throw UnsupportedOperationException("Parcelables don't support default values.")

    override fun put(bundle: Bundle, key: String, value: Any?) {
        // cast throws ClassCastException for a value that is not of type, and lets null through.
        val parsedValue = type.cast(value)
        when (parsedValue) {
            is Parcelable -> {
                bundle.putParcelable(key, parsedValue)
            }
            is Serializable -> {
                bundle.putSerializable(key, parsedValue)
            }
            // null is stored as a null Parcelable, so the key is still present in the bundle.
            null -> {
                bundle.putParcelable(key, null)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact classes are compared, so a subclass instance is never equal.
        return other != null && ParcelableNavType::class.java == other::class.java && type == (other as ParcelableNavType).type
    }

    /**
     * Hashes only type, matching what equals compares.
     */
    override fun hashCode(): Int = type.hashCode()
}
