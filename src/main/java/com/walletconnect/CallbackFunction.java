/*
 * Wraps two fixed calls as a java.util.function.Function: for switchIndex 0, apply hands the
 * stored target, cast to String, and its argument, cast to Throwable, to WebSocketService.j; for
 * any other index, target as Event and argument as Log go to Contract.f.
 */
package com.walletconnect;

import java.util.function.Function;

import org.web3j.abi.datatypes.Event;
import org.web3j.protocol.core.methods.response.Log;
import org.web3j.protocol.websocket.WebSocketService;
import org.web3j.tx.Contract;

public final class CallbackFunction implements Function{

    public final Object target;
    public final int switchIndex;

    public CallbackFunction(Object arg, int switchIndexValue) {
        switchIndex = switchIndexValue;
        target = arg;
    }

    @Override
    public final Object apply(Object arg) {
        switch(this.switchIndex) {
            case 0:
                return WebSocketService.j((String) this.target, (Throwable) arg);
            default:
                return Contract.f((Event) this.target, (Log) arg);
        }
    }
}
