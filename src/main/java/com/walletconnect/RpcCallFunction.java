/*
 * Mapper that passes its input, together with a stored web3j JsonRpc2_0Rx and a boolean, to one of
 * two static helpers chosen by mode.
 */
package com.walletconnect;

import org.web3j.protocol.core.DefaultBlockParameterNumber;
import org.web3j.protocol.rx.JsonRpc2_0Rx;

public final class RpcCallFunction implements MapperFunction {
    public final int mode;
    public final JsonRpc2_0Rx rpc;
    public final boolean flag;

    public RpcCallFunction(JsonRpc2_0Rx rpc, boolean z, int i) {
        this.mode = i;
        this.rpc = rpc;
        this.flag = z;
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 0 expects a String, and every other mode expects a DefaultBlockParameterNumber. A
        // mismatched input throws ClassCastException.
        switch (this.mode) {
            case 0:
                return JsonRpc2_0Rx.k(this.rpc, this.flag, (String) obj);
            default:
                return JsonRpc2_0Rx.g(this.rpc, this.flag, (DefaultBlockParameterNumber) obj);
        }
    }
}
