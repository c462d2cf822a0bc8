package com.walletconnect;

/** The pending result that the Netty fragments' outbound operations return: a Netty future. */
public interface AsyncResult extends io.grpc.netty.shaded.io.netty.util.concurrent.Future {
}
