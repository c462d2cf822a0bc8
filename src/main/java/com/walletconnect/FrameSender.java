/*
 * Single-method contract for passing one Frame to a sender.
 */
package com.walletconnect;

public interface FrameSender {
    void sendFrame(Frame frame);
}
