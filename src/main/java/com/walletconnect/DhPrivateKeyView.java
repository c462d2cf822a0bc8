package com.walletconnect;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPrivateKey;

public interface DhPrivateKeyView extends DHKey, DHPrivateKey {
    @Override
    BigInteger getX();
}
