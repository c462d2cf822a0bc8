/*
 * Combines DHKey and DHPrivateKey, redeclaring getX for the private value.
 */
package com.walletconnect;

import javax.crypto.interfaces.DHKey;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPrivateKey;

public interface DhPrivateKeyView extends DHKey, DHPrivateKey {
    @Override
    BigInteger getX();
}
