/*
 * Checks ProtocolManager's key handling against fixed expected values. createWallet,
 * getWalletAddress and createWalletList must agree for one phrase, and createWalletByPrivateKey
 * must rebuild the same wallet from the key createWallet gave. signMessage must produce a
 * signature that web3j recovers to the signer. For BEP20 the code under test yields bech32 bc1q
 * addresses and a zprv key, so that type takes a Bitcoin path. Each test calls ProtocolManager
 * directly inside runBlocking.
 */
package com.veltero.app.protocols

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltero.app.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.bitcoinj.core.ECKey
import org.bitcoinj.params.MainNetParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/** Wallets from a 12-word phrase and from a private key on each protocol, and message signing (BIP39 test vector). */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class WalletFromPhraseTest {
    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private val protocols = ProgramProtocols(ApplicationProvider.getApplicationContext()).protocolManager()

    @Test
    fun phraseGivesTheKnownAddressOfEachProtocol() = runBlocking {
        val evm = protocols.createWallet(phrase, ProtocolType.ERC20, 0)
        assertEquals("0x9858EfFD232B4033E47d90003D41EC34EcaEda94", evm.address)
        // getWalletAddress must give the same address as createWallet for the same phrase,
        // protocol and index.
        assertEquals(evm.address, protocols.getWalletAddress(phrase, ProtocolType.ERC20, 0))
        assertEquals("TUEZSdKsoDHQMeZwihtdoBiN46zxhGWYdH", protocols.createWallet(phrase, ProtocolType.TRC20, 0).address)
        val btc = protocols.createWallet(phrase, ProtocolType.BEP20, 0)
        assertEquals("bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu", btc.address)
        // BIP84's root key of the phrase: the key the app keeps and derives the account's addresses from
        assertEquals("zprvAYlFQId0ID2Zasc1IBU5vZaM8x9VNLTsTKxKVTA3FnNHJAnDBV01QxuxtFmPfW8KUPFanftRj2LE4lbiOdl2fpSPcwMq6buuP44VFy4Yih5", btc.privateKey)
        // createWalletList with 1 returns the wallets at indices 0 and 1, so its number acts as
        // the last index, not a count.
        assertEquals(listOf(evm.address, "0x6Fac4D18c912343BF86fa7049364Dd4E424Ab9C0"), protocols.createWalletList(phrase, ProtocolType.ERC20, 1))
    }

    @Test
    fun privateKeyGivesTheSameWalletAndOtherFormsAreRefused() = runBlocking {
        val evm = protocols.createWallet(phrase, ProtocolType.ERC20, 0)
        // The key is padded to 64 hex digits before import, and the import must then give back the
        // address of the wallet it came from.
        assertEquals(evm.address, protocols.createWalletByPrivateKey(evm.privateKey.padStart(64, '0'), ProtocolType.ERC20)!!.address)
        val tron = protocols.createWallet(phrase, ProtocolType.TRC20, 0)
        assertEquals(tron.address, protocols.createWalletByPrivateKey(tron.privateKey, ProtocolType.TRC20)!!.address)
        // The EVM key is re-encoded as a mainnet WIF, the form the BEP20 import takes here; only
        // the bc1q prefix of the result is checked.
        val wif = ECKey.fromPrivate(Numeric.toBigInt(evm.privateKey)).getPrivateKeyAsWiF(MainNetParams.get())
        assertEquals("bc1q", protocols.createWalletByPrivateKey(wif, ProtocolType.BEP20)!!.address.take(4))
        // The same 64-digit key with a 0x prefix is refused with null rather than an exception.
        assertNull(protocols.createWalletByPrivateKey("0x" + evm.privateKey.padStart(64, '0'), ProtocolType.ERC20))
        // Text that is not a key also gives null instead of throwing.
        assertNull(protocols.createWalletByPrivateKey("not a key", ProtocolType.BEP20))
    }

    @Test
    fun signedMessageRecoversToTheWallet() = runBlocking {
        val evm = protocols.createWallet(phrase, ProtocolType.ERC20, 3)
        // signMessage is given only the address, so the account with its key is stored first,
        // through a second ProgramProtocols on the same application.
        ProgramProtocols(ApplicationProvider.getApplicationContext()).database().accountDao.insert(
            com.veltero.app.room.entities.AccountDaoEntity(evm.address, null, evm.privateKey, ProtocolType.ERC20, walletIndex = 3)
        )
        val signature = Numeric.hexStringToByteArray(protocols.signMessage(evm.address, "challenge"))
        // The 65-byte signature is r in bytes 0 to 31, s in 32 to 63 and v in byte 64;
        // SignatureData takes v first.
        val data = Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64))
        // signedPrefixedMessageToKey adds the Ethereum signed-message prefix before recovering, so
        // this passes only if signMessage signed the prefixed message.
        val signer = Sign.signedPrefixedMessageToKey("challenge".toByteArray(), data)
        assertEquals(evm.address, Keys.toChecksumAddress(Keys.getAddress(signer)))
    }
}
