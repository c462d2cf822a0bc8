package com.walletconnect;

/**
 * Declares no members; it only marks a type as an OperationType.
 */
public interface TypedMarker extends OperationType {
}
