package com.veltero.standin;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.bitcoinj.core.Base58;
import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.LegacyAddress;
import org.bitcoinj.core.SegwitAddress;
import org.bitcoinj.params.MainNetParams;
import org.web3j.crypto.Hash;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

/**
 * Part of the back-end and OAuth stand-ins (not a replacement itself): checks for real that a wallet-signed
 * message was signed by the key of the given address, the way each protocol's wallet signs (EVM personal_sign,
 * TRON's "\u0019TRON Signed Message:\n32" prefix with Keccak-256, Bitcoin's signed-message format).
 */
public final class WalletSignatures {
    private WalletSignatures() {}

    /** True when {@code signature} over {@code message} recovers to {@code address}; format is evm, trx or btc. */
    public static boolean verify(String format, String address, String message, String signature) {
        try {
            switch (format.toLowerCase()) {
                case "evm": {
                    Sign.SignatureData data = split(signature);
                    String recovered = Keys.getAddress(Sign.signedPrefixedMessageToKey(message.getBytes(StandardCharsets.UTF_8), data));
                    return Numeric.cleanHexPrefix(address).equalsIgnoreCase(recovered);
                }
                case "trx": {
                    Sign.SignatureData data = split(signature);
                    byte[] hash = Hash.sha3(("\u0019TRON Signed Message:\n32" + message).getBytes(StandardCharsets.UTF_8));
                    byte[] evmAddress = Numeric.hexStringToByteArray(Keys.getAddress(Sign.signedMessageHashToKey(hash, data)));
                    return Base58.encodeChecked(0x41, evmAddress).equals(address);
                }
                case "btc": {
                    ECKey key = ECKey.signedMessageToKey(message, signature);
                    MainNetParams params = MainNetParams.get();
                    return SegwitAddress.fromKey(params, key).toString().equals(address)
                            || LegacyAddress.fromKey(params, key).toString().equals(address);
                }
                default:
                    return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** r (32 bytes), s (32 bytes), v (1 byte) as hex, the app's signature layout for EVM and TRON. */
    private static Sign.SignatureData split(String hex) {
        byte[] bytes = Numeric.hexStringToByteArray(hex);
        if (bytes.length != 65) throw new IllegalArgumentException("signature length " + bytes.length);
        byte v = bytes[64];
        if (v < 27) v += 27;
        return new Sign.SignatureData(v, Arrays.copyOfRange(bytes, 0, 32), Arrays.copyOfRange(bytes, 32, 64));
    }
}
