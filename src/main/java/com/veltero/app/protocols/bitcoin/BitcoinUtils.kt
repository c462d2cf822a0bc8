package com.veltero.app.protocols.bitcoin

import com.veltero.wallet.R
import com.walletconnect.UserFacingException
import com.walletconnect.StringResource
import java.math.BigInteger
import org.bitcoinj.core.Address
import org.bitcoinj.core.DumpedPrivateKey
import org.bitcoinj.core.ECKey
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDPath
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.Script
import org.bitcoinj.wallet.DeterministicKeyChain
import org.bitcoinj.wallet.DeterministicSeed
import org.bitcoinj.wallet.KeyChain
import org.bitcoinj.wallet.KeyChainGroupStructure
import org.bitcoinj.wallet.UnreadableWalletException
import org.bitcoinj.wallet.Wallet

/**
 * Stateless helpers that turn a key string into mainnet P2WPKH addresses, keys, a WIF export or a
 * message signature. Each public method picks a branch from the string's leading characters,
 * checking "5", "K", "L", the extended-key prefix and finally raw hex, in that order.
 */
object BitcoinUtils {
    private const val ZERO_PRIV = "zprv"
    private const val ZERO = "m/84H/0H/0H"

    // BIP84 account path, used regardless of the requested script type
    private fun getSeedHdPath(type: Script.ScriptType?) = HDPath.parsePath(ZERO)
    /**
     * Like getSeedHdPath, this ignores the script type and always yields the same account path;
     * getPrivateBySeed relies on it.
     */
    private fun getPrivateHdPath(type: Script.ScriptType?) = HDPath.parsePath(ZERO)

    /**
     * Parses the string as a base-16 integer and wraps it as a compressed key, so "1" gives
     * private scalar 1. A non-hex string makes BigInteger throw NumberFormatException, which this
     * method does not catch.
     */
    private fun getAddressFromHex(privateKey: String): String {
        val bit = BigInteger(privateKey, 16)
        val ecKey = ECKey.fromPrivate(bit, true)
        return Address.fromKey(MainNetParams.get(), ecKey, Script.ScriptType.P2WPKH).toString()
    }

    /**
     * Builds a one-off wallet from the extended key (child 84, then child 0, then account 0) and
     * returns its current receive address. The derivation matches getWalletByPrivate but skips
     * pre-deriving leaf keys.
     */
    private fun getAddressFromPrivate(privateKey: String): String {
        val context = MainNetParams.get()
        val key = DeterministicKey.deserializeB58(null, privateKey, context)
            .derive(84)
            .derive(0)
        // Account number passed to Wallet.fromMasterKey as a hardened child.
        val purpose = ChildNumber(0, true)
        val scriptType = Script.ScriptType.P2WPKH
        val wallet = Wallet.fromMasterKey(context, key, scriptType, purpose)
        return Address.fromKey(context, wallet.currentReceiveKey(), scriptType).toString()
    }

    /**
     * Decodes a Base58 WIF string against mainnet params; a bad checksum or the wrong network
     * surfaces as an exception from fromBase58.
     */
    private fun getAddressFromWIF(privateKey: String): String {
        val context = MainNetParams.get()
        val key = DumpedPrivateKey.fromBase58(context, privateKey).key
        return Address.fromKey(context, key, Script.ScriptType.P2WPKH).toString()
    }

    /**
     * Collects one address per leaf key of each active P2WPKH chain, in chain order. Wrapping each
     * list in listOf and then calling flatten gives a single flat list of strings. The count
     * depends on how many leaf keys the chains hold after getWalletByPrivate pre-derives them.
     */
    private fun getWalletAddressesByPrivate(privateKey: String): List<String> {
        val wallet = getWalletByPrivate(privateKey)
        val chains = wallet.activeKeyChains
            .filter { it.outputScriptType == Script.ScriptType.P2WPKH }
        return chains.flatMap {
            listOf(
                it.leafKeys.map {
                    Address.fromKey(
                        wallet.params,
                        it,
                        Script.ScriptType.P2WPKH
                    )
                }.map { it.toString() }
            )
        }.flatten()
    }

    /**
     * Treats the string as a mnemonic with an empty passphrase and the current time in seconds as
     * its creation time. It builds a P2WPKH wallet on the fixed account path and returns its
     * current receive address; an unreadable mnemonic propagates as the declared exception.
     */
    @Throws(UnreadableWalletException::class)
    fun geAddressBySeed(seeds: String): String {
            val context = MainNetParams.get()
            val seed = DeterministicSeed(seeds, null, "", System.currentTimeMillis() / 1000)
            val wallet =
                Wallet.fromSeed(
                    context,
                    seed,
                    Script.ScriptType.P2WPKH,
                    KeyChainGroupStructure { getSeedHdPath(it) }
                )
            return Address.fromKey(wallet.params, wallet.currentReceiveKey(), Script.ScriptType.P2WPKH)
                .toString()
    }

    /**
     * Returns null for a leading "5" (the uncompressed WIF form) and decodes "K" and "L" strings
     * as WIF. An extended key is derived through getAddressFromPrivate. Anything else is parsed as
     * hex, and unlike getEcKey and getMap, parse errors are not caught here.
     */
    fun getAddress(privateKey: String): String? = when {
        privateKey.startsWith("5") -> null
        privateKey.startsWith("K") -> getAddressFromWIF(privateKey)
        privateKey.startsWith("L") -> getAddressFromWIF(privateKey)
        privateKey.startsWith(ZERO_PRIV) -> getAddressFromPrivate(privateKey)
        else -> getAddressFromHex(privateKey)
    }

    /**
     * Only extended keys yield a list, via getWalletAddressesByPrivate. Every other prefix,
     * including hex and WIF, returns null, so single-key input needs getAddress instead.
     */
    fun getAddresses(privateKey: String): List<String>? =
        when {
            privateKey.startsWith("5") -> null
            privateKey.startsWith("K") -> null
            privateKey.startsWith("L") -> null
            privateKey.startsWith(ZERO_PRIV) -> getWalletAddressesByPrivate(privateKey)
            else -> null
        }

    /**
     * For an extended key this returns the first leaf key of the active chain, the same key that
     * signMessage and getSharePrivateKey use. A hex string that fails to parse becomes the
     * wallet_not_found user-facing error instead of a NumberFormatException.
     */
    @Throws(UserFacingException::class)
    fun getEcKey(privateKey: String): ECKey =
        when {
            privateKey.startsWith("5") -> throw UserFacingException(StringResource(R.string.wallet_not_found))
            privateKey.startsWith("K") -> DumpedPrivateKey.fromBase58(MainNetParams.get(), privateKey).key
            privateKey.startsWith("L") -> DumpedPrivateKey.fromBase58(MainNetParams.get(), privateKey).key
            // first() throws on an empty list; getWalletByPrivate pre-derives keys so the chain
            // has leaf keys here.
            privateKey.startsWith(ZERO_PRIV) -> getWalletByPrivate(privateKey).activeKeyChain.leafKeys.first().let {
                ECKey.fromPrivate(it.privKey)
            }
            else -> {
                runCatching {
                    ECKey.fromPrivate(BigInteger(privateKey, 16), true)
                }.getOrElse { throw UserFacingException(StringResource(R.string.wallet_not_found)) }
            }
        }

    /**
     * Maps each P2WPKH address string to the key behind it. WIF and hex input give one entry, and
     * an extended key gives one entry per leaf key. Equal addresses overwrite each other, so
     * duplicates collapse into one entry.
     */
    fun getMap(privateKey: String): HashMap<String, ECKey> =
        when {
            privateKey.startsWith("5") -> throw UserFacingException(StringResource(R.string.wallet_not_found))
            privateKey.startsWith("K") -> hashMapOf(
                DumpedPrivateKey.fromBase58(MainNetParams.get(), privateKey).let { key ->
                    val address = Address.fromKey(MainNetParams.get(), key.key, Script.ScriptType.P2WPKH).toString()
                    address to key.key
                }
            )
            privateKey.startsWith("L") -> hashMapOf(
                DumpedPrivateKey.fromBase58(MainNetParams.get(), privateKey).let { key ->
                    val address = Address.fromKey(MainNetParams.get(), key.key, Script.ScriptType.P2WPKH).toString()
                    address to key.key
                }
            )
            privateKey.startsWith(ZERO_PRIV) -> {
                val wallet = getWalletByPrivate(privateKey)

                val context = MainNetParams.get()

                HashMap<String, ECKey>().apply {
                    // The list built by flatMap is discarded; entries are added only as a side
                    // effect of the assignment inside apply. Chains are not filtered by script
                    // type here, and each value is looked up again through findKeyFromAddress.
                    wallet.activeKeyChains.flatMap {
                        it.leafKeys.map {
                            Address.fromKey(
                                context,
                                it,
                                Script.ScriptType.P2WPKH
                            )
                                .let { address -> this[address.toString()] = wallet.findKeyFromAddress(address) }
                        }
                    }
                }
            }
            else -> {
                // Same compressed-hex path as getEcKey, with parse failures turned into the
                // wallet_not_found error.
                kotlin
                    .runCatching {
                        val ec = ECKey.fromPrivate(BigInteger(privateKey, 16), true)
                        hashMapOf(Address.fromKey(MainNetParams.get(), ec, Script.ScriptType.P2WPKH).toString() to ec)
                    }
                    .getOrElse { throw UserFacingException(StringResource(R.string.wallet_not_found)) }
            }
        }

    /**
     * Builds the same seed-based wallet as geAddressBySeed and serializes the active chain's root
     * key in Base58 with the P2WPKH header. The result begins with the zprv prefix that the other
     * methods dispatch on, and an absent root key yields an empty string.
     */
    @Throws(UnreadableWalletException::class)
    fun getPrivateBySeed(seeds: String): String {
        val context = MainNetParams.get()
        val seed = DeterministicSeed(seeds, null, "", System.currentTimeMillis() / 1000)
        val scriptType = Script.ScriptType.P2WPKH

        val wallet =
            Wallet.fromSeed(context, seed, scriptType, KeyChainGroupStructure { getPrivateHdPath(it) })
        return wallet.activeKeyChain.rootKey?.serializePrivB58(context, scriptType) ?: ""
    }

    /**
     * "K" and "L" input comes back unchanged, and an extended key exports its first leaf key as
     * WIF. Hex is re-encoded as compressed WIF. A hex parse failure or a leading "5" yields null.
     */
    fun getSharePrivateKey(privateKey: String): String? =
        when {
            privateKey.startsWith("5") -> null
            privateKey.startsWith("K") -> privateKey
            privateKey.startsWith("L") -> privateKey
            privateKey.startsWith(ZERO_PRIV) -> getWalletByPrivate(privateKey).activeKeyChain.leafKeys
                .first()
                .getPrivateKeyAsWiF(MainNetParams.get())
            else -> runCatching {
                ECKey.fromPrivate(BigInteger(privateKey, 16), true).getPrivateKeyAsWiF(MainNetParams.get()).toString()
            }.getOrNull()
        }

    /**
     * Every extended-key branch in this object goes through here. The input must be a Base58
     * extended private key, otherwise deserializeB58 throws and nothing here catches it.
     */
    fun getWalletByPrivate(privateKey: String): Wallet {
        val context = MainNetParams.get()
        // Steps two child levels below the deserialized key before the wallet adds its own account
        // level from purpose.
        val key = DeterministicKey.deserializeB58(null, privateKey, context).derive(84).derive(0)
        val purpose = ChildNumber(0, true)
        val scriptType = Script.ScriptType.P2WPKH
        val wallet = Wallet.fromMasterKey(
            context,
            key,
            scriptType,
            purpose
        )
        // Pre-derive receive and change keys so that leaf keys are available
        wallet.activeKeyChains
            .filter { it.outputScriptType == Script.ScriptType.P2WPKH }
            .forEach { chain: DeterministicKeyChain ->
                chain.getKeys(KeyChain.KeyPurpose.RECEIVE_FUNDS, 25)
                // Change keys are derived too, so the address lists and getMap also cover
                // internal-chain addresses.
                chain.getKeys(KeyChain.KeyPurpose.CHANGE, 25)
            }
        return wallet
    }

    /**
     * Signs with the key getEcKey would pick for the same string and returns bitcoinj's Base64
     * message signature. Only the hex branch maps errors to wallet_not_found; WIF and extended-key
     * decoding errors pass through unchanged.
     */
    @Throws(UserFacingException::class)
    fun signMessage(privateKey: String, message: String): String {
            val context = MainNetParams.get()
            return when {
                privateKey.startsWith("5") -> throw UserFacingException(StringResource(R.string.wallet_not_found))
                privateKey.startsWith("K") -> DumpedPrivateKey.fromBase58(context, privateKey).key.signMessage(message)
                privateKey.startsWith("L") -> DumpedPrivateKey.fromBase58(context, privateKey).key.signMessage(message)
                privateKey.startsWith(ZERO_PRIV) -> getWalletByPrivate(privateKey).activeKeyChain.leafKeys
                    .first()
                    .signMessage(message)
                else -> kotlin
                    .runCatching {
                        ECKey.fromPrivate(BigInteger(privateKey, 16), true).signMessage(message)
                    }
                    .getOrElse { throw UserFacingException(StringResource(R.string.wallet_not_found)) }
            }
    }
}
