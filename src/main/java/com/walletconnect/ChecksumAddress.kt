package com.walletconnect

import org.web3j.crypto.Keys

/** The EIP-55 mixed-case form of an EVM address. */
fun String.toChecksumAddress(): String = Keys.toChecksumAddress(this)
