/*
 * Provides trimIndent and trimMargin for strings. trimIndent strips the smallest common indent and
 * trimMargin strips everything up to a leading "|". Both drop a blank first or last line and join
 * the kept lines with "\n". Each uses indexOfFirstNonWhitespace to find where content starts and
 * passes every kept line through indentFunction.
 */
package com.walletconnect

// Keeps each line as it is once its indent has been cut.
private val indentFunction: (String) -> String = { line -> line }

/**
 * Returns -1 for an empty or all-whitespace string.
 */
private fun String.indexOfFirstNonWhitespace(): Int {
    for (index in indices) {
        if (!this[index].isWhitespace()) return index
    }
    return -1
}

fun String.trimIndent(): String = lines().run {
    // Blank lines don't count toward the minimum; for example, lines indented by 4 and 2 spaces
    // both lose 2, and with no non-blank line the indent is 0.
    val minCommonIndent = filterNot(CharSequence::isBlank)
        .map { line -> line.indexOfFirstNonWhitespace().let { if (it == -1) line.length else it } }
        .minOrNull() ?: 0

    mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lastIndex) && line.isBlank()) null
        else indentFunction(line.drop(minCommonIndent))
    }.joinToString("\n")
}

fun String.trimMargin(): String {
    val marginPrefix = "|"
    require(marginPrefix.isNotBlank(), { "marginPrefix must be non-blank string." })

    val lines = lines()

    // A line whose first non-whitespace character isn't "|" is kept whole, leading whitespace
    // included; otherwise only the text after the "|" is kept, so "  |ab" becomes "ab".
    return lines.mapIndexedNotNull { index, line ->
        if ((index == 0 || index == lines.lastIndex) && line.isBlank()) null
        else line.indexOfFirstNonWhitespace().takeIf { it != -1 && line.startsWith(marginPrefix, it) }
            ?.let { line.substring(it + marginPrefix.length) }
            ?.let(indentFunction)
            ?: line
    }.joinToString("\n")
}
