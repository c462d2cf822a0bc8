/*
 * Data class snapshot of pages, anchor position, config and leading placeholder count; a null
 * anchorPosition adds 0 to the hash.
 */
package com.walletconnect

import androidx.paging.PagingConfig

public data class PagingState(
    val pages: List<*>,
    val anchorPosition: Int?,
    val config: PagingConfig,
    val leadingPlaceholderCount: Int
) {

    // Plain sum of the property hashes.
    override fun hashCode(): Int {
        return pages.hashCode() + anchorPosition.hashCode() + config.hashCode() + leadingPlaceholderCount.hashCode()
    }
}
