package com.walletconnect

data class TokenListData(
    val tokens: List<*>,
): TokensState {

    /**
     * Prints "Data" instead of the class name, so log output shows "Data(tokens=...)".
     */
    override fun toString(): String = "Data(tokens=$tokens)"
}
