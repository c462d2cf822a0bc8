/*
 * Maps apollo WebSocket frame types by ordinal to case numbers, Text to 1 and Binary to 2; the
 * table is filled in a local array and published to the static field only once complete.
 */
package com.walletconnect;

import com.apollographql.apollo3.network.ws.WsFrameType;

public abstract class WsFrameTypeOrdinals {
    public static final int[] $SwitchMap$com$apollographql$apollo3$network$ws$WsFrameType;

    static {
        int[] ordinals = new int[WsFrameType.values().length];
        try {
            ordinals[WsFrameType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WsFrameType.Binary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$apollographql$apollo3$network$ws$WsFrameType = ordinals;
    }
}
