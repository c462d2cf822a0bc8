package com.walletconnect;

import org.bouncycastle.crypto.CipherParameters;

public interface TransformEngine
{
    /**
     * initialise the transformation engine.
     */
    void init(boolean forEncryption, CipherParameters params);

    /**
     * return the algorithm name.
     *
     * @return the algorithm name.
     */
    String getAlgorithmName();

    int getOutputSize();

    /**
     * Input is given as an offset and length into in, so a slice can be passed without copying.
     */
    int doFinal(byte[] in, int inOff, int inLen, byte[] out);

    /**
     * Reset the engine to its initial state.
     */
    void reset();
}
