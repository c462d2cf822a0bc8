package com.walletconnect

/**
 * Block-explorer links of addresses and transactions, from a network's explorer address (the back
 * end's networkExplorer). TRON's explorer keeps its pages behind "#/".
 */
class AddressStore {

    /** The explorer page of [address] on the network [networkId]. */
    fun addressLink(explorer: String?, address: String, networkId: String?): String =
        buildUrl(networkId, address, explorer)

    /** The explorer page of the transaction [hash] on the network [networkId]. */
    fun transactionLink(explorer: String?, hash: String, networkId: String?): String =
        page(explorer, networkId, "tx", "transaction", hash)

    companion object {
        @JvmStatic
        fun buildUrl(networkId: String?, address: String, explorer: String?): String =
            page(explorer, networkId, "address", "address", address)

        private fun page(explorer: String?, networkId: String?, path: String, tronPath: String, value: String): String {
            val base = explorer.orEmpty().trimEnd('/')
            return if (networkId.equals("TRX", true)) "$base/#/$tronPath/$value" else "$base/$path/$value"
        }
    }
}
