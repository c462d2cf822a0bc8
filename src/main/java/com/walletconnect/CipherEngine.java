package com.walletconnect;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Callers call init before processBytes. Calling reset returns the engine to the state init left
 * it in.
 */
public interface CipherEngine {

    /**
     * initialise the engine with cipher parameters.
     * @param paramsBundle the cipher parameters for this cipher engine.
     */
    void init(boolean forEncryption, CipherParameters paramsBundle);

    /**
     * return the name for this engine.
     * @return Engine Name.
     */
    String getAlgorithmName();

    /**
     * perform a pass over bytes.
     * @param src the src of the input.
     * @param offset offset into input
     * @param len length of bytes to process from input from offset.
     * @param dst the output array of bytes
     * @param dst_offset offset in output to start writing bytes.
     */
    int processBytes(byte[] src, int offset, int len, byte[] dst, int dst_offset);

    /**
     * reset the engine back to its initial state.
     */
    void reset();
    
}
