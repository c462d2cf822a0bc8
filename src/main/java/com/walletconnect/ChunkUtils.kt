package com.walletconnect

/** Cuts ABI-encoded hex text: the head before the data, and the data into fixed-size entries. */
object ChunkUtils {
    /** [hex] without its first [headLength] characters (e.g. an array's offset and length words). */
    fun split(headLength: Int, hex: String): String = hex.drop(headLength)

    /** [hex] in pieces of [size] characters, the last one shorter when it does not divide evenly. */
    fun group(size: Int, hex: String): List<String> = hex.chunked(size)
}
