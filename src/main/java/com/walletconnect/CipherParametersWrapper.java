/*
 * A final wrapper that only passes its parameter source to the ParametersWrapperBase constructor.
 */
package com.walletconnect;

public final class CipherParametersWrapper extends ParametersWrapperBase {
    public CipherParametersWrapper(ParameterSource source) {
        super(source);
    }
}
