/*
 * A one-argument function that appends each line it receives to the list it was given.
 */
package com.walletconnect

import java.util.ArrayList

internal class StringCollector(
    private val collected: ArrayList<String>
) : ArityLambda<Unit>(1), (String) -> Unit {

    override fun invoke(
        line: String
    ) {
        collected.add(
            line
        )
    }
}
