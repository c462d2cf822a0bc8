/*
 * Appends any value to an Appendable: through the caller's transform if one is given, otherwise as
 * a char sequence, a char or its toString text.
 */
package com.walletconnect

import java.io.IOException

@Throws(IOException::class)
internal fun Appendable.appendValue(value: Any?, transform: ((Any?) -> CharSequence?)?) {
    if (transform != null) {
        append(transform(value))
        return
    }
    when (value) {
        null -> append(null as CharSequence?)
        is CharSequence -> append(value)
        is Char -> append(value)
        else -> append(value.toString())
    }
}
