/*
 * Stand-in for org.electrumj.Util (the electrumj Electrum client library, which no registry serves):
 * the one helper the app calls, written from its callers.
 */
package org.electrumj;

import org.bitcoinj.core.Address;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.Utils;
import org.bitcoinj.script.ScriptBuilder;

public final class Util {
    private Util() {
    }

    /** Electrum's script hash of an address: SHA-256 of its output script, bytes reversed, as hex. */
    public static String scripthash(String address) {
        byte[] script = ScriptBuilder.createOutputScript(Address.fromString(null, address)).getProgram();
        return Utils.HEX.encode(Utils.reverseBytes(Sha256Hash.hash(script)));
    }
}
