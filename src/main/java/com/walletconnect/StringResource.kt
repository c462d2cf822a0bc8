package com.walletconnect

import android.content.Context
import com.veltero.app.utils.StringArgs

/**
 * A string resource with its format arguments. Arguments that are themselves StringArgs are
 * resolved too; an array argument stands for its elements.
 */
class StringResource(val id: Int, vararg val args: Any?) : StringArgs {

    override fun equals(other: Any?): Boolean =
        other is StringResource && id == other.id && args.contentDeepEquals(other.args)

    override fun hashCode(): Int = 31 * id + args.contentDeepHashCode()

    override fun toString(): String = "StringResource($id, ${args.contentDeepToString()})"
}

/** The text of [text] in this context's language. */
fun Context.locale(text: StringArgs): String = when (text) {
    is StringResource -> getString(
        text.id,
        *text.args.flatMap { if (it is Array<*>) it.asList() else listOf(it) }
            .map { if (it is StringArgs) locale(it) else it }.toTypedArray()
    )
    // a plural: the count picks the form and is its argument
    is IntPairArgs -> resources.getQuantityString(text.first, text.second, text.second)
    else -> text.toString()
}
