/*
 * Declares a concrete final ProtocolStub that adds no members of its own.
 */
package com.walletconnect;

public final class EmptyProtocolStub extends ProtocolStub {
}
