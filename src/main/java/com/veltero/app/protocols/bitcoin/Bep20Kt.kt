/*
 * Turns a stored private-key string, a receive flag and an index into an address string, so
 * Bep20.getBalance can enumerate addresses for Electrum.
 */
@file:JvmName("Bep20Kt")

package com.veltero.app.protocols.bitcoin

import org.bitcoinj.core.Address
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.script.Script
import org.bitcoinj.wallet.Wallet

fun Wallet.getAddresses(privateKey: String, receive: Boolean, index: Int): String? {
    return when {
        // Plain WIF keys have no key chain to derive addresses from
        privateKey.startsWith("5") || privateKey.startsWith("K") || privateKey.startsWith("L") -> null

        privateKey.startsWith("zprv") -> {
            val outputScriptType = Script.ScriptType.P2WPKH
            // Returns null when the wallet has no active P2WPKH key chain.
            activeKeyChains.find { it.outputScriptType == outputScriptType }
                ?.let { chain ->
                    val changeValue = if (receive) ChildNumber.ZERO else ChildNumber.ONE
                    // The true argument tells bitcoinj to create the key if the chain lacks it.
                    chain.getKeyByPath(
                        chain.accountPath.extend(changeValue).extend(ChildNumber(index)),
                        true
                    )
                        ?.let { Address.fromKey(params, it, outputScriptType) }
                        ?.toString()
                }
        }

        else -> null
    }
}
