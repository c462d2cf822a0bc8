package com.walletconnect

/** The emoji offered as wallet icons (code points): the emoticons block, U+1F600 to U+1F64F. */
object EMOJIS {
    val emojis: List<Int> = (0x1F600..0x1F64F).toList()
}
