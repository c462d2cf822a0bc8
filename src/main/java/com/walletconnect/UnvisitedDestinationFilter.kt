/*
 * Returns true for a destination whose id is not yet a key in the owner's visitedDestinations,
 * whatever the kind.
 */
package com.walletconnect

class UnvisitedDestinationFilter(
    val owner: FragmentResultCallback,
    val kind: Int
) : (Destination) -> Boolean {
    override fun invoke(destination: Destination): Boolean = when (kind) {
        0 -> !owner.visitedDestinations.containsKey(destination.id)
        else -> !owner.visitedDestinations.containsKey(destination.id)
    }
}
