/*
 * Groups a fetched image source, an optional identifier and a Coil data source as one result. Two
 * instances are equal when all three match, and hashCode mixes the same three, so equal keys hash
 * alike.
 */
package com.walletconnect

import coil.decode.DataSource

class ImageCacheKey(
    val key: FetchedImageSource,
    val identifier: String?,
    val dataSource: DataSource,
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageCacheKey &&
            key == other.key &&
            identifier == other.identifier &&
            dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
